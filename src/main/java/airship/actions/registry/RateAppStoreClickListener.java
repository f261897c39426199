/*
 * Handles the rate-app dialog's store button by building an app-store intent for the current
 * Airship platform and config, starting it, and then closing the dialog and activity. Two activity
 * references are kept: contextActivity is the context for building the intent, while activity
 * starts that intent and is finished afterwards.
 */
package airship.actions.registry;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;

import com.urbanairship.Airship;
import com.urbanairship.Platform;
import com.urbanairship.UALog;
import com.urbanairship.actions.RateAppActivity;
import com.urbanairship.util.AppStoreUtils;

public final class RateAppStoreClickListener implements DialogInterface.OnClickListener {
    public final RateAppActivity contextActivity;
    public final RateAppActivity activity;

    public RateAppStoreClickListener(RateAppActivity rateAppActivity, RateAppActivity rateAppActivity2) {
        this.contextActivity = rateAppActivity;
        this.activity = rateAppActivity2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        RateAppActivity rateAppActivity = this.contextActivity;
        RateAppActivity rateAppActivity2 = this.activity;
        try {
            Platform platform = Airship.getPlatform();
            // The config options come from the Airship instance returned by requireReadyInstance.
            rateAppActivity2.startActivity(AppStoreUtils.getAppStoreIntent(rateAppActivity, platform, Airship.requireReadyInstance().getAirshipConfigOptions()));
        } catch (ActivityNotFoundException e) {
            UALog.e(e, "No web browser available to handle request to open the store link.");
        }
        dialogInterface.cancel();
        rateAppActivity2.finish();
    }
}
