/*
 * Closes the rate-app screen when a dialog button is clicked, by cancelling the dialog and then
 * finishing the RateAppActivity given at construction.
 */
package airship.actions.registry;

import android.content.DialogInterface;

import com.urbanairship.actions.RateAppActivity;

public final class RateAppDismissListener implements DialogInterface.OnClickListener {
    public final RateAppActivity activity;

    public RateAppDismissListener(RateAppActivity rateAppActivity) {
        this.activity = rateAppActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        RateAppActivity rateAppActivity = this.activity;
        dialogInterface.cancel();
        rateAppActivity.finish();
    }
}
