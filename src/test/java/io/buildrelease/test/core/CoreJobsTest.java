/*
 * Drives the splash, login, sign-up and forgotten-password screens against the inherited test
 * server. Each step checks which activity is started next, which toast appears and what the
 * preferences hold. start builds a screen and runs one second of the main looper, login fills both
 * fields and taps Login, and nextName waits for the next intent an activity started and returns
 * its class name. The last test calls NetworkRequestHandler directly so a refused request's error
 * message reaches onError.
 */
package io.buildrelease.test.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;
import io.buildrelease.test.AppTestBase;
import io.buildrelease.test.R;
import io.buildrelease.test.jpr.Activity.ForgotPassword;
import io.buildrelease.test.jpr.Activity.Login;
import io.buildrelease.test.jpr.Activity.SignupActivity;
import io.buildrelease.test.jpr.Activity.SplashActivity;
import io.buildrelease.test.livetv.activities.main_activity.MainActivity;

/** Issue 2's jobs: splash, login, sign-up, forgotten password, connectivity; the request handler's error body (401: splash). */
public class CoreJobsTest extends AppTestBase {

    static String nextName(Activity a) {
        // One-element array, so the lambda can keep the intent it found.
        Intent[] next = {null};
        // getNextStartedActivity removes the intent it returns, so each call yields the following
        // one; the assignment keeps it for the return.
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    static <T extends Activity> T start(Class<T> type) {
        T a = Robolectric.buildActivity(type).setup().get();
        // Runs every task due within a second, covering delays the screens post while they start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    static Login login(String user, String password) {
        Login a = start(Login.class);
        type(a, R.id.tv_username, user);
        type(a, R.id.tv_password, password);
        click(a, "Login");
        return a;
    }

    @Test
    public void splashWithoutSessionOpensLogin() {
        assertEquals(Login.class.getName(), nextName(start(SplashActivity.class)));
    }

    @Test
    public void loginChecksFieldsThenServer() {
        // With both fields empty, only the first missing field is reported; this toast is shown
        // synchronously, so it is read at once.
        Login a = login("", "");
        assertEquals("Please enter the username", ShadowToast.getTextOfLatestToast());
        type(a, R.id.tv_username, "asha");
        click(a, "Login");
        assertEquals("Please enter the password", ShadowToast.getTextOfLatestToast());
        type(a, R.id.tv_password, "wrong");
        click(a, "Login");
        // The wrong-password message comes only after the server replies, so it is checked through
        // toast, not read right away.
        toast("Incorrect username or password.");
        type(a, R.id.tv_password, "asha@123");
        click(a, "Login");
        assertEquals(MainActivity.class.getName(), nextName(a));
        assertEquals("Logged In Successfully", ShadowToast.getTextOfLatestToast());
        // The session stores this account's subscriber id and a token but not the typed password.
        assertEquals("1001", pref().getString("SUB_ID", null));
        assertNotNull(pref().getString("AUTH", null));
        assertNull(pref().getString("password", null));
    }

    @Test
    public void splashChecksStoredSession() {
        // Waiting on Login's redirect makes sure AUTH and SUB_ID are stored before Splash starts.
        nextName(login("asha", "asha@123"));
        assertEquals(MainActivity.class.getName(), nextName(start(SplashActivity.class)));
        // A SUB_ID that does not match the stored session sends Splash to Login.
        pref().edit().putString("SUB_ID", "1002").apply();
        assertEquals(Login.class.getName(), nextName(start(SplashActivity.class)));
        // A token the server rejects sends Splash to Login, and the checks below show that both
        // session keys are then removed.
        pref().edit().putString("SUB_ID", "1001").putString("AUTH", "expired").apply();
        assertEquals(Login.class.getName(), nextName(start(SplashActivity.class)));
        assertNull(pref().getString("AUTH", null));
        assertNull(pref().getString("SUB_ID", null));
    }

    @Test
    public void signUpWithOtpThenLogin() {
        SignupActivity a = start(SignupActivity.class);
        click(a, "Get OTP");
        assertEquals("Please enter the Customer Id / Mobile", ShadowToast.getTextOfLatestToast());
        type(a, R.id.tv_mobile, "C1003");
        click(a, "Get OTP");
        assertEquals("Please enter the STB Number", ShadowToast.getTextOfLatestToast());
        type(a, R.id.tv_stb, "STB200701");
        click(a, "Get OTP");
        toast("OTP is sent to the registered mobile");
        // A wrong OTP plus mismatched passwords: the mismatch is caught locally first, so only
        // after it is fixed is the OTP rejected.
        type(a, R.id.tv_otp, "0000");
        type(a, R.id.tv_password, "meera@1");
        type(a, R.id.tv_confirm, "meera@2");
        click(a, "Sign Up");
        assertEquals("Password and Confirm Password dont match", ShadowToast.getTextOfLatestToast());
        type(a, R.id.tv_confirm, "meera@1");
        click(a, "Sign Up");
        toast("Invalid OTP.");
        // server.lastOtp returns the code the server issued for this id.
        type(a, R.id.tv_otp, server.lastOtp("C1003"));
        click(a, "Sign Up");
        assertEquals(Login.class.getName(), nextName(a));
        assertEquals("Account Created Successfully", ShadowToast.getTextOfLatestToast());
        // The new account signs in with its customer id and the password chosen at sign-up.
        assertEquals(MainActivity.class.getName(), nextName(login("C1003", "meera@1")));
    }

    @Test
    public void forgotPasswordWithOtpChangesPassword() {
        ForgotPassword a = start(ForgotPassword.class);
        type(a, R.id.tv_mobile, "9000000002");
        type(a, R.id.tv_stb, "STB200601");
        click(a, "Get OTP");
        toast("OTP is sent to the registered mobile");
        type(a, R.id.tv_otp, server.lastOtp("9000000002"));
        type(a, R.id.tv_password, "ravi@456");
        type(a, R.id.tv_confirm, "ravi@456");
        click(a, "New Password");
        assertEquals(Login.class.getName(), nextName(a));
        assertEquals("Password Successfully changed", ShadowToast.getTextOfLatestToast());
        // After the change, the old password must be refused.
        login("ravi", "ravi@123");
        toast("Incorrect username or password.");
        assertEquals(MainActivity.class.getName(), nextName(login("ravi", "ravi@456")));
    }

    @Test
    public void requestHandlerShowsErrorBodyMessage() {
        Login a = login("asha", "asha@123");
        nextName(a);
        String[] error = {null};
        // Records only the error message; the other callbacks do nothing.
        ResponseCallback callback = new ResponseCallback() {
            public void onStart() {}
            public void onSuccess(String body) {}
            public void onError(String message) { error[0] = message; }
        };
        ApiService api = RetrofitClient.getClient().create(ApiService.class);
        NetworkRequestHandler handler = new NetworkRequestHandler(a);
        // Requests subscriber 1002 with the token from 1001's session; the server refuses, and its
        // error body's message is what onError must get.
        handler.enqueueRequest(api.getSubscriberProfile("Bearer " + pref().getString("AUTH", null), "1002"), callback);
        waitFor(() -> error[0] != null);
        assertEquals("You are not allowed to perform this action.", error[0]);
    }
}
