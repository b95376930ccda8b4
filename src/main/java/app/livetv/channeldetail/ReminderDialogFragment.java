/*
 * Builds a reminder dialog holding a number picker and a "Minutes" label. The picker's values 1 to
 * 3 are shown as 5, 10 and 20. OK maps the chosen value to minutes and reports it through
 * valueChangeListener, while CANCEL only dismisses the dialog.
 */
package app.livetv.channeldetail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import io.buildrelease.test.R;

import java.util.Objects;

public class ReminderDialogFragment extends DialogFragment {

    /**
     * Must be assigned before OK is pressed, because the positive button calls it without a null
     * check.
     */
    public NumberPicker.OnValueChangeListener valueChangeListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout mainContent = new LinearLayout(getActivity());
        // Weight 2 on the row, with 1 each for the picker and the label, splits the width between
        // them.
        LinearLayout.LayoutParams mainParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
        mainContent.setLayoutParams(mainParam);
        mainContent.setOrientation(LinearLayout.HORIZONTAL);
        TextView textMinute = new TextView(getActivity());
        LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        txtParam.gravity = Gravity.CENTER_VERTICAL;
        textMinute.setLayoutParams(txtParam);
        textMinute.setTextAppearance(getActivity(), R.style.SubtitleFont14sp);
        textMinute.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
        textMinute.setText(" Minutes");

        // The picker is created with a themed context so NumberPickerStyle applies to it.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.NumberPickerStyle);
        final NumberPicker picker = new NumberPicker(contextThemeWrapper);
        LinearLayout.LayoutParams pickerParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        picker.setLayoutParams(pickerParam);
        // Limits the picker to 1 to 3; the displayed strings replace those indexes in order, so 1
        // shows "5".
        picker.setMinValue(1);
        picker.setMaxValue(3);
        picker.setDisplayedValues(new String[]{"5", "10", "20"});

        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        builder.setTitle("Reminder");
        builder.setMessage("Get notified before : ");
        builder.setPositiveButton("OK", (dialog, which) -> {
            int minute;
            switch (picker.getValue()) {
                default:
                    minute = 0;
                    break;
                case 1:
                    minute = 5;
                    break;
                case 2:
                    minute = 10;
                    break;
                case 3:
                    minute = 20;
                    break;
            }
            // Sends the mapped minutes, not the picker index, as both old and new value. For
            // example, "10" selected sends 10 and 10.
            valueChangeListener.onValueChange(picker, minute, minute);
        });
        builder.setNegativeButton("CANCEL", (dialog, which) -> dialog.dismiss());
        mainContent.addView(picker);
        mainContent.addView(textMinute);
        builder.setView(mainContent);
        return builder.create();
    }
}
