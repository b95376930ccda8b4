/*
 * Exercises the complaint flows reached from SupportFragment: creating a complaint, the history
 * list with status colours and reply buttons, and the detail screen with its reply thread. history
 * opens the list and waits for an exact complaint count. reply fills and submits the most recent
 * dialog. assertRow checks one row's status text, colour and reply button visibility. Expected
 * values come from the server's seeded data, which is reset before every test.
 */
package io.buildrelease.test.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.fragment.SupportFragment;
import io.buildrelease.test.R;
import io.buildrelease.test.jpr.Activity.ComplainHistory;
import io.buildrelease.test.jpr.Activity.ComplainHistoryDetailActivity;
import io.buildrelease.test.jpr.Activity.CreateComplainActivity;

/** Issue 11: complaints: create, history with status and reply, detail with reply. */
public class ComplaintsTest extends SignedInB {

    static void reply(String text) {
        // Always uses the most recently shown dialog, so call this only after the click that opens
        // the reply dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edt_comment)).setText(text);
        d.findViewById(R.id.buttonSubmit).performClick();
    }

    static ComplainHistory history(SupportFragment support, int complaints) throws Exception {
        ComplainHistory h = (ComplainHistory) open(support, R.id.rl_complain_history);
        // Waits for the exact count, then idles once more so rows are laid out before
        // findViewByPosition is used.
        waitFor(() -> h.complaints.size() == complaints);
        idle();
        return h;
    }

    static void assertRow(ComplainHistory h, int position, String status, int color, int replyVisibility) {
        // findViewByPosition returns null for a row that is not laid out, so position must be on
        // screen.
        View row = h.complaintRecyclerView.getLayoutManager().findViewByPosition(position);
        TextView statusText = row.findViewById(R.id.tv_status);
        assertEquals(status, statusText.getText().toString());
        // color is a resource id. It is resolved through getColor before being compared with the
        // view's current text colour.
        assertEquals(h.getColor(color), statusText.getCurrentTextColor());
        assertEquals(replyVisibility, row.findViewById(R.id.btn_reply).getVisibility());
    }

    @Test
    public void createNeedsRemarksAndFilesTheComplaint() throws Exception {
        signIn();
        SupportFragment support = host(new SupportFragment());
        CreateComplainActivity a = (CreateComplainActivity) open(support, R.id.rl_complain);
        assertEquals("STB200501", text(a.getWindow().getDecorView(), R.id.stb_no));
        assertEquals("SC100501", text(a.getWindow().getDecorView(), R.id.tv_vc));
        // Sub-categories load for the default main category after the screen opens. Two names with
        // "No Signal" first show that the load finished.
        waitFor(() -> a.subCategoryNames.size() == 2 && a.subCategoryNames.get(0).equals("No Signal"));
        assertEquals(3, ((Spinner) a.findViewById(R.id.mainspinner)).getAdapter().getCount());
        ((Spinner) a.findViewById(R.id.mainspinner)).setSelection(1, false);
        // Choosing main position 1 reloads the sub-categories. The new first name shows the reload
        // arrived.
        waitFor(() -> a.subCategoryNames.get(0).equals("Payment Not Updated"));
        ((Spinner) a.findViewById(R.id.subspinner)).setSelection(1, false);
        idle();
        // Position 1 of the second category's sub-list carries id 22 in the server data.
        assertEquals(Integer.valueOf(22), a.selectedSubCategoryId);
        // Whitespace-only remarks count as empty and are rejected with a toast before any request.
        type(a, R.id.remarks, "  ");
        click(a, "Submit");
        assertEquals("Please mention your remarks", ShadowToast.getTextOfLatestToast());
        type(a, R.id.remarks, "Paid yesterday, not shown");
        click(a, "Submit");
        toast("Complain Submitted");
        assertTrue(a.isFinishing());
        // Two complaints now: the seeded one and the new TKT00002, which is listed first.
        ComplainHistory h = history(support, 2);
        assertEquals("TKT00002", h.complaints.get(0).getTicketno());
        assertEquals("Wrong Charge", h.complaints.get(0).getSubcategoryLbl());
        // A newly filed complaint is Open in blue and can still be replied to.
        assertRow(h, 0, "Open", R.color.label_blue_text, View.VISIBLE);
    }

    @Test
    public void historyShowsStatusAndRepliesToOpenOnes() throws Exception {
        signIn();
        ComplainHistory h = history(host(new SupportFragment()), 1);
        View row = h.complaintRecyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("TKT00001", text(row, R.id.tv_complainnumber));
        assertEquals("Asha Verma", text(row, R.id.tv_username));
        // A Pending complaint is shown in red and keeps its reply button.
        assertRow(h, 0, "Pending", R.color.label_red_text, View.VISIBLE);
        row.findViewById(R.id.btn_reply).performClick();
        reply(" ");
        // A blank reply is rejected with a toast and nothing is posted.
        assertEquals("Please enter your remark", ShadowToast.getTextOfLatestToast());
        reply("Still no signal");
        // The reply list grows from one to two once the post is answered, with the new reply
        // appended at index 1.
        waitFor(() -> h.complaints.get(0).getReplyLbl().size() == 2);
        assertEquals("Still no signal", h.complaints.get(0).getReplyLbl().get(1).getDescription());
        // Feeding the history callback directly replaces the list. Status 3 shows Closed in green
        // and status 4 shows Invalid in black, and neither gets a reply button.
        h.historyCallback.onSuccess("{\"success\":true,\"data\":[{\"id\":7,\"ticketno\":\"T7\",\"status\":3},{\"id\":8,\"ticketno\":\"T8\",\"status\":4}]}");
        idle();
        assertRow(h, 0, "Closed", R.color.label_green_text, View.GONE);
        assertRow(h, 1, "Invalid", R.color.label_black_text, View.GONE);
    }

    @Test
    public void detailShowsTheComplaintAndPostsAReply() throws Exception {
        signIn();
        SupportFragment support = host(new SupportFragment());
        ComplainHistory h = history(support, 1);
        h.complaintRecyclerView.getLayoutManager().findViewByPosition(0).performClick();
        Intent intent = shadowOf(h).getNextStartedActivity();
        // The intent the row click fired is passed on unchanged, so the detail screen gets exactly
        // what the row supplied.
        Activity d = start(ComplainHistoryDetailActivity.class, intent);
        View root = d.getWindow().getDecorView();
        assertEquals("TKT00001", text(root, R.id.tv_complainnumber));
        assertEquals("No signal on channel 101 since morning", text(root, R.id.tv_opening_remarks));
        assertEquals("Pending", text(root, R.id.tv_status));
        View replyRow = firstRow(d, 1);
        // Reply rows prefix the text with "Message : " and the author with "By ".
        assertEquals("Message : A technician will visit tomorrow.", text(replyRow, R.id.tv_desc));
        assertEquals("By Support Desk", text(replyRow, R.id.tv_name));
        click(d, "Reply");
        reply("Any update?");
        firstRow(d, 2);
        RecyclerView replies = d.findViewById(R.id.recyclerView);
        // The second reply row may be off screen, so it is scrolled to and laid out before being
        // read.
        replies.scrollToPosition(1);
        idle();
        View sent = replies.getLayoutManager().findViewByPosition(1);
        assertEquals("Message : Any update?", text(sent, R.id.tv_desc));
        // Reopening the history shows the reply was stored on the server, not only added on
        // screen.
        ComplainHistory again = history(support, 1);
        waitFor(() -> again.complaints.get(0).getReplyLbl().size() == 2);
        // With an invalid token, the next reply fails and shows the session-expired toast.
        pref().edit().putString("AUTH", "expired").apply();
        click(d, "Reply");
        reply("Still nothing");
        toast("Session Expired");
    }
}
