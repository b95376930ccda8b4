/*
 * Covers the account and support screens: the profile from the server's subscriber record,
 * change-password validation ending in logout, logout clearing the session and the task, the
 * support information lists, and feedback submission. Each test signs in first, then hosts a
 * fragment and opens a screen through one of its row ids. Assertions rely on the server's seeded
 * data, reset before each test.
 */
package io.buildrelease.test.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.fragment.MyAccountFragment;
import app.fragment.SupportFragment;
import io.buildrelease.test.R;
import io.buildrelease.test.jpr.Activity.Login;

/** Issue 10: profile, change password, logout, about, terms, FAQ, contact and feedback. */
public class MyAccountTest extends SignedInB {

    @Test
    public void profileShowsTheSubscriber() throws Exception {
        signIn();
        Activity a = open(host(new MyAccountFragment()), R.id.rl_profile);
        View root = a.getWindow().getDecorView();
        // Only the name is waited for. The remaining fields are then read directly, which relies
        // on their being filled in the same update.
        waitFor(() -> text(root, R.id.tv_name).equals("Asha Verma"));
        assertEquals("C1001", text(root, R.id.tv_customer_id));
        assertEquals("Female", text(root, R.id.tv_Gender));
        assertEquals("asha@example.test", text(root, R.id.tv_email));
        assertEquals("9000000001", text(root, R.id.tv_mobile));
        assertEquals("12 Lake Road, Sector 4 560001", text(root, R.id.tv_address));
        assertEquals("1990-04-12", text(root, R.id.tv_birthdate));
        assertEquals("F-1001", text(root, R.id.tv_formno));
    }

    @Test
    public void changePasswordChecksFieldsAndServerThenLogsOut() throws Exception {
        signIn();
        Activity a = open(host(new MyAccountFragment()), R.id.rl_changepass);
        // Fields are checked in order (old, new, confirm). Each empty one stops submission with
        // its own toast before any request.
        click(a, "Submit");
        assertEquals("Please enter the old password", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_oldpass, "wrong");
        click(a, "Submit");
        assertEquals("Please enter the new password", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_newpass, "asha@456");
        click(a, "Submit");
        assertEquals("Please enter the confirm password", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_conpass, "asha@456");
        click(a, "Submit");
        // A wrong old password reaches the server and comes back as an alert dialog, not a toast,
        // and the session is kept.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Old password is incorrect.".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertTrue(pref().getString("AUTH", null) != null);
        type(a, R.id.et_oldpass, "asha@123");
        click(a, "Submit");
        toast("Password Successfully changed");
        // A successful change starts Login and clears AUTH.
        assertEquals(Login.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(pref().getString("AUTH", null));
        Login login = start(Login.class);
        type(login, R.id.tv_username, "asha");
        type(login, R.id.tv_password, "asha@123");
        click(login, "Login");
        // The old password is now refused, and the final sign-in with the new one succeeds, so the
        // change reached the server.
        toast("Incorrect username or password.");
        signIn("asha", "asha@456", "501", "STB200501", "SC100501");
    }

    @Test
    public void logoutClearsTheSessionAndTheTask() {
        signIn();
        MyAccountFragment account = host(new MyAccountFragment());
        account.getView().findViewById(R.id.rl_logout).performClick();
        Intent next = shadowOf(account.getActivity()).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK is tested as one bit, so other flags may be set alongside it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(pref().getString("AUTH", null));
        assertNull(pref().getString("SUB_ID", null));
    }

    @Test
    public void supportPagesListWhatTheServerHolds() throws Exception {
        signIn();
        SupportFragment support = host(new SupportFragment());
        // Row counts follow the server data: 2 about entries, 1 terms entry, 3 FAQs and 2
        // contacts. Only each first row's text is checked.
        View row = firstRow(open(support, R.id.rl_about), 2);
        assertEquals("Who we are", text(row, R.id.tv_title));
        row = firstRow(open(support, R.id.rl_tc), 1);
        assertEquals("TERMS", text(row, R.id.tv_title));
        assertEquals("Subscriptions are billed in advance for the chosen period.", text(row, R.id.tv_desc));
        row = firstRow(open(support, R.id.rl_faq), 3);
        assertEquals("How do I renew my plan?", text(row, R.id.tv_title));
        row = firstRow(open(support, R.id.rl_Contact), 2);
        assertEquals("Central, Sector 4", text(row, R.id.tv_location));
        assertEquals("1800-000-000", text(row, R.id.tv_contact));
        assertEquals("support@example.test", text(row, R.id.tv_email));
    }

    @Test
    public void feedbackNeedsTextAndIsSent() throws Exception {
        signIn();
        Activity a = open(host(new SupportFragment()), R.id.rl_feedback);
        View root = a.getWindow().getDecorView();
        // Username and email are filled in from the signed-in account.
        assertEquals("asha", text(root, R.id.tv_username));
        assertEquals("asha@example.test", text(root, R.id.tv_email));
        ((SeekBar) a.findViewById(R.id.seekBar)).setProgress(7);
        // The rate label follows the seek bar: progress 7 shows "7".
        assertEquals("7", text(root, R.id.tv_rate));
        click(a, "Submit");
        assertEquals("Please enter the feedback", ShadowToast.getTextOfLatestToast());
        type(a, R.id.tv_feeback, "Clear picture");
        click(a, "Submit");
        // Waits for the screen to finish, then reads the toast already showing instead of polling
        // for it.
        waitFor(a::isFinishing);
        assertEquals("Feedback sent", toastText());
    }
}
