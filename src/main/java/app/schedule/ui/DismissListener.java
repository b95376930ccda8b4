/*
 * A single shared dialog button handler that only closes the dialog it was clicked in.
 */
package app.schedule.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    public static final DismissListener instance = new DismissListener();

    private DismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
    }
}
