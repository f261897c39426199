package app.dialog2;

import android.content.DialogInterface;

// Cancels the dialog when its button is clicked.
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener() {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
