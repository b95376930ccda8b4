/*
 * Shared, stateless click handler that only dismisses the dialog; its private constructor makes
 * INSTANCE the only object.
 */
package app.livetv.favourites;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private DialogDismissListener() {
    }
}
