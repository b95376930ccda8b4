/*
 * Builds Toast objects whose view is an inflated custom layout with an optional icon, a coloured
 * frame and styled text. The info, success, warning and error factories each fetch an icon and a
 * colour resource and pass them, with the shared default text colour, into buildToast. makeToast
 * and makeDefaultToast forward to the warning and error factories. buildToast reads the public
 * static settings at call time, and when allowMultiple is false it keeps the newest toast in
 * lastToast so that the next build cancels it. Callers must still call show() on the returned
 * toast.
 */
package app.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CheckResult;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import io.buildrelease.test.R;

/**
 * Utility class that builds styled {@code Toast}s with an icon and a tinted frame.
 */
@SuppressLint("InflateParams")
public class ToastHelper {

    // Default typeface used for the toast text
    public static final Typeface condensedTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);

    /**
     * Read on every buildToast call; reassigning it affects toasts built afterwards, not ones
     * already built.
     */
    public static Typeface typeface = condensedTypeface;
    /**
     * buildToast applies this value in scaled pixels (sp).
     */
    public static int textSize = 16;
    /**
     * When true, buildToast recolours the icon with the text colour using SRC_IN, which keeps only
     * the icon's shape.
     */
    public static boolean tintIcon = true;
    /**
     * When false, each new toast cancels the one built before it. While true, lastToast is neither
     * read nor updated.
     */
    public static boolean allowMultiple = true;
    // Previous toast, cancelled when multiple toasts are not allowed
    public static Toast lastToast = null;

    /**
     * Delegates to the warning style with the icon shown.
     */
    @CheckResult
    public static Toast makeToast(@NonNull Context context, @NonNull CharSequence message,
                                  int duration) {
        return makeWarningToast(context, message, duration, true);
    }

    @CheckResult
    public static Toast makeInfoToast(@NonNull Context context, @NonNull CharSequence message,
                                      int duration, boolean withIcon) {
        return buildToast(
                context,
                message,
                AppCompatResources.getDrawable(context, R.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(context, R.color.infoColor),
                ContextCompat.getColor(context, R.color.defaultTextColor),
                duration,
                withIcon,
                true
        );
    }

    @CheckResult
    public static Toast makeSuccessToast(@NonNull Context context, @NonNull CharSequence message,
                                         int duration, boolean withIcon) {
        return buildToast(
                context,
                message,
                AppCompatResources.getDrawable(context, R.drawable.ic_check_white_24dp),
                ContextCompat.getColor(context, R.color.successColor),
                ContextCompat.getColor(context, R.color.defaultTextColor),
                duration,
                withIcon,
                true
        );
    }

    @CheckResult
    public static Toast makeWarningToast(@NonNull Context context, @NonNull CharSequence message,
                                         int duration, boolean withIcon) {
        return buildToast(
                context,
                message,
                AppCompatResources.getDrawable(context, R.drawable.ic_error_outline_white_24dp),
                ContextCompat.getColor(context, R.color.warningColor),
                ContextCompat.getColor(context, R.color.defaultTextColor),
                duration,
                withIcon,
                true
        );
    }

    /**
     * Delegates to the error style with a short duration and the icon shown.
     */
    @CheckResult
    public static Toast makeDefaultToast(@NonNull Context context, @NonNull CharSequence message) {
        return makeErrorToast(context, message, Toast.LENGTH_SHORT, true);
    }

    @CheckResult
    public static Toast makeErrorToast(@NonNull Context context, @NonNull CharSequence message,
                                       int duration, boolean withIcon) {
        return buildToast(
                context,
                message,
                AppCompatResources.getDrawable(context, R.drawable.ic_clear_white_24dp),
                ContextCompat.getColor(context, R.color.errorColor),
                ContextCompat.getColor(context, R.color.defaultTextColor),
                duration,
                withIcon,
                true
        );
    }

    /**
     * Takes colours as ARGB ints, not resource ids. withIcon set to true requires a non-null icon.
     */
    @SuppressLint("ShowToast")
    @CheckResult
    public static Toast buildToast(@NonNull Context context, @NonNull CharSequence message, Drawable icon,
                                   @ColorInt int backgroundColor, @ColorInt int textColor, int duration, boolean withIcon,
                                   boolean tintFrame) {
        // makeText supplies the Toast object and its duration. The empty text is never shown,
        // because setView below replaces the default view.
        Toast currentToast = Toast.makeText(context, "", duration);
        View toastLayout = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout, null);
        ImageView toastIcon = toastLayout.findViewById(R.id.toast_icon);
        TextView toastTextView = toastLayout.findViewById(R.id.toast_text);
        Drawable drawableFrame;

        if (tintFrame) {
            // The cast requires toast_frame to be a nine-patch. SRC_IN fills the frame's opaque
            // pixels with backgroundColor and leaves its transparent areas transparent.
            drawableFrame = AppCompatResources.getDrawable(context, R.drawable.toast_frame);
            ((NinePatchDrawable) drawableFrame).setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
        } else {
            drawableFrame = AppCompatResources.getDrawable(context, R.drawable.toast_frame);
        }

        // setBackground exists only from API 16 (Jelly Bean); older versions fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            toastLayout.setBackground(drawableFrame);
        } else {
            toastLayout.setBackgroundDrawable(drawableFrame);
        }

        if (withIcon) {
            // Checked only when the icon is to be shown, so a null icon is accepted when withIcon
            // is false.
            if (icon == null) {
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            }
            if (tintIcon) {
                icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // The icon is set as the ImageView's background, not as its image.
                toastIcon.setBackground(icon);
            } else {
                toastIcon.setBackgroundDrawable(icon);
            }
        } else {
            // GONE rather than INVISIBLE, so the icon takes no space beside the text.
            toastIcon.setVisibility(View.GONE);
        }

        toastTextView.setText(message);
        toastTextView.setTextColor(textColor);
        toastTextView.setTypeface(typeface);
        toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        currentToast.setView(toastLayout);

        // The cancel happens at build time, so building a new toast cancels the previous one even
        // if the new one is never shown.
        if (!allowMultiple) {
            if (lastToast != null) {
                lastToast.cancel();
            }
            lastToast = currentToast;
        }

        return currentToast;
    }

}
