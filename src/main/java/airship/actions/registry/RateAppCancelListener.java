/*
 * Closes the rate-app screen when its dialog is cancelled, by cancelling the dialog and then
 * finishing the RateAppActivity given at construction.
 */
package airship.actions.registry;

import android.content.DialogInterface;

import com.urbanairship.actions.RateAppActivity;

public final class RateAppCancelListener implements DialogInterface.OnCancelListener {
    public final RateAppActivity activity;

    public RateAppCancelListener(RateAppActivity rateAppActivity) {
        this.activity = rateAppActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        RateAppActivity rateAppActivity = this.activity;
        dialogInterface.cancel();
        // Once the dialog is gone the activity is finished too, so no part of the rate-app screen
        // stays open.
        rateAppActivity.finish();
    }
}
