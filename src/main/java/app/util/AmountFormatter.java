/*
 * Static helpers shared across screens. Session values live in the private "PREF" file through
 * prefs(), and logout clears them all at once. The language lives in the default preferences
 * instead, so it survives logout. A single ProgressDialog is held in a static field, replaced by
 * each showProgress and cleared by hideProgress. The rest turns server text into display text:
 * messages from error JSON, two-decimal amounts, reformatted dates and status colours, plus thin
 * aliases and pass-throughs to the DI modules.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.di.module.ActivityModule;
import app.di.module.FeatureModule;
import app.prefs.PrefsStore;
import app.ui.WalkthroughLauncher;

import data.db.DbHelper;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.Activity.Login;

/**
 * The app's shared helpers: the stored session (file "PREF"), progress and messages, number, date
 * and status-colour formatting, and the language setting.
 */
public class AmountFormatter {

    /**
     * At most one dialog is tracked; hideProgress always resets this to null.
     */
    public static ProgressDialog progressDialog;

    /**
     * Every session getter and setter goes through this file. apply() writes to disk in the
     * background, but later reads in the same process already see the new value.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
    }

    // Session

    public static String getToken(Context context) {
        // Null until a token has been saved, and again after logout.
        return prefs(context).getString("AUTH", null);
    }

    public static String getAuthToken(Context context) {
        return getToken(context);
    }

    public static String getSubscriberId(Context context) {
        return prefs(context).getString("SUB_ID", null);
    }

    public static String getUserId(Context context) {
        return getSubscriberId(context);
    }

    public static String getUsername(Context context) {
        return prefs(context).getString("USERNAME", null);
    }

    public static String getPassword(Context context) {
        // Unlike the other session keys, this one is lower-case.
        return prefs(context).getString("password", null);
    }

    public static void saveEmail(Context context, String email) {
        prefs(context).edit().putString("EMAIL", email).apply();
    }

    public static String getAccountId(Context context) {
        return prefs(context).getString("ACCOUNT_ID", null);
    }

    public static void saveAccountId(Context context, String accountId) {
        prefs(context).edit().putString("ACCOUNT_ID", accountId).apply();
    }

    public static void saveBrandId(Context context, String brandId) {
        prefs(context).edit().putString("BRAND_ID", brandId).apply();
    }

    public static void saveOperatorId(Context context, String operatorId) {
        prefs(context).edit().putString("OPERATOR", operatorId).apply();
    }

    public static void saveSmartcardNo(Context context, String smartcardNo) {
        prefs(context).edit().putString("SMARTCARD", smartcardNo).apply();
    }

    public static String getSmartcardNo(Context context) {
        return prefs(context).getString("SMARTCARD", null);
    }

    public static String getVcNumber(Context context) {
        return getSmartcardNo(context);
    }

    public static String getStbNumber(Context context) {
        return prefs(context).getString("SUB_NO", null);
    }

    // The player plays only while this is true.
    public static void setAccountActive(Context context, boolean active) {
        prefs(context).edit().putBoolean("STATUS", active).apply();
    }

    /**
     * Unlike logout, the stored session and the rest of the back stack stay as they are; only the
     * current activity is closed.
     */
    public static void handleMissingSession(Activity activity) {
        activity.startActivity(new Intent(activity, Login.class));
        activity.finish();
    }

    /**
     * Clears the stored session and opens Login as the only screen.
     */
    public static void logout(Context context) {
        // The clear is queued before Login starts, so Login already reads an empty session.
        prefs(context).edit().clear().apply();
        Intent intent = new Intent(context, Login.class);
        // NEW_TASK lets a non-activity context start Login, and CLEAR_TASK removes every activity
        // already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // An activity context is also finished; other contexts have no screen to close.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void resetSession(Activity activity) {
        logout(activity);
    }

    // Progress

    public static void showProgress(Context context) {
        // A dialog needs a live activity window, so an application context or a finishing activity
        // shows nothing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // Dismisses any earlier dialog so it is not left on screen without a reference.
        hideProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        // The back key cannot close it; only hideProgress does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgress() {
        // dismiss can throw once the owning window is gone; the error is printed and the field is
        // still cleared.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }

    public static void showLoader(Context context) {
        showProgress(context);
    }

    public static void dismissLoader() {
        hideProgress();
    }

    public static void dismissProgress() {
        hideProgress();
    }

    // Messages

    public static boolean isNotEmpty(String text) {
        // Whitespace-only text counts as not empty and will be shown.
        return text != null && text.length() > 0;
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }

    public static void showSuccess(Context context, String response, String message) {
        showMessage(context, message);
    }

    public static void showSuccessMessage(Context context, String response, String message) {
        showMessage(context, message);
    }

    public static void showSuccessDialog(Context context, String response, String message) {
        // Uses the application context, so the toast does not depend on the calling activity.
        showMessage(context.getApplicationContext(), message);
    }

    /**
     * Shows fallback when error is null or "", e.g. ("", "Try again") shows "Try again".
     */
    public static void showError(Context context, String error, String fallback) {
        showMessage(context, isNotEmpty(error) ? error : fallback);
    }

    public static void showErrorMessage(Context context, String error, String fallback) {
        showError(context, error, fallback);
    }

    public static void showErrorDialog(Context context, String error, String fallback) {
        // Needs an activity context to show. The OK button has no listener and only dismisses.
        new AlertDialog.Builder(context)
                .setMessage(isNotEmpty(error) ? error : fallback)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The message of an error body: "message", or the first message of an array, or data.message.
     */
    public static String parseErrorMessage(String json) {
        // Any failure, including null input, malformed JSON or an empty array, ends in the catch
        // and yields "".
        try {
            String text = json.trim();
            // [{"message":"x"}] gives "x"; only the first element is read.
            if (text.startsWith("[")) {
                return new JSONArray(text).getJSONObject(0).optString("message", "");
            }
            JSONObject object = new JSONObject(text);
            // A top-level message wins: {"message":"y","data":{"message":"z"}} gives "y".
            if (object.has("message")) {
                return object.optString("message", "");
            }
            // {"data":{"message":"z"}} gives "z"; a body with neither key gives "".
            JSONObject data = object.optJSONObject("data");
            return data != null ? data.optString("message", "") : "";
        } catch (Exception e) {
            return "";
        }
    }

    // Formatting

    public static String formatAmount(String amount) {
        try {
            // Locale.US keeps a dot as the decimal mark: "12.5" gives "12.50" and "3" gives
            // "3.00". Null or non-numeric input comes back unchanged.
            return String.format(Locale.US, "%.2f", Double.parseDouble(amount));
        } catch (Exception e) {
            return amount;
        }
    }

    public static String format(String amount) {
        return formatAmount(amount);
    }

    public static String formatDate(String date) {
        if (date == null) {
            return "";
        }
        // The timestamp pattern is tried first and the date-only pattern second. Each result is
        // reprinted as day, short month name and year.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                Date parsed = new SimpleDateFormat(pattern, Locale.US).parse(date);
                return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(parsed);
            } catch (Exception ignored) {
            }
        }
        // Text matching neither pattern is shown as received.
        return date;
    }

    public static int getStatusColor(String status) {
        // Compared on the literal, so null is allowed. Any case of "active" is green; everything
        // else, null included, is red.
        return "active".equalsIgnoreCase(status) ? R.color.label_green_text : R.color.label_red_text;
    }

    // Complaint status: 1 Open, 2 Pending, 3 Closed, 4 Invalid.
    public static int getStatusColor(Integer status) {
        // Checked before the switch, which would otherwise fail unboxing null.
        if (status == null) {
            return R.color.label_black_text;
        }
        switch (status) {
            case 1:
                return R.color.label_blue_text;
            case 2:
                return R.color.label_red_text;
            case 3:
                return R.color.label_green_text;
            default:
                return R.color.label_black_text;
        }
    }

    public static int statusColor(String statusLabel) {
        return getStatusColor(statusLabel);
    }

    // Language

    public static void setLocale(Context context, String lang) {
        // Kept in the default preferences rather than "PREF", so logout leaves the choice.
        // Locale.setDefault changes only the process default, not loaded resources.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("lang", lang).apply();
        Locale.setDefault(new Locale(lang));
    }

    public static String currentLocale(Context context) {
        // Falls back to the JVM default language when nothing is stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("lang", Locale.getDefault().getLanguage());
    }

    public static Context wrapContext(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        // Works on a copy so the original context's configuration is untouched; only the returned
        // context uses the new locale.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    // Module provisions

    public static PrefsStore createPrefsStore(ActivityModule module) {
        // Both this method and providePrefs return module.createPrefsStore().
        return module.createPrefsStore();
    }

    public static PrefsStore providePrefs(ActivityModule module) {
        return module.createPrefsStore();
    }

    public static WalkthroughLauncher provideWalkthroughLauncher(ActivityModule module) {
        return module.createWalkthroughLauncher();
    }

    /**
     * Each call builds a new DbHelper on Realm's default instance.
     */
    public static DbHelper provideDbHelper(FeatureModule module) {
        return module.createDbHelper();
    }
}
