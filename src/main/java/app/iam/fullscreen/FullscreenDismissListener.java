/*
 * Handles a click by telling the activity's display listener, when one is set, that the user
 * dismissed the message. It then finishes the activity.
 */
package app.iam.fullscreen;

import android.view.View;

import com.urbanairship.iam.adapter.InAppMessageDisplayListener;
import com.urbanairship.iam.adapter.fullscreen.FullscreenActivity;

public final class FullscreenDismissListener implements View.OnClickListener {

    public final FullscreenActivity activity;

    public FullscreenDismissListener(FullscreenActivity fullscreenActivity) {
        this.activity = fullscreenActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = FullscreenActivity.D;
        FullscreenActivity fullscreenActivity = this.activity;
        InAppMessageDisplayListener inAppMessageDisplayListener = fullscreenActivity.z;
        // Without a listener the click still finishes the activity; the callback runs before
        // finish is requested.
        if (inAppMessageDisplayListener != null) {
            inAppMessageDisplayListener.onUserDismissed();
        }
        fullscreenActivity.finish();
    }
}
