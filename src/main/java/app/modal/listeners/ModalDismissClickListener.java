/*
 * Click listener that dismisses a ModalActivity. It tells the activity's display listener, when
 * one is set, that the user dismissed the message, and then finishes the activity.
 */
package app.modal.listeners;

import android.view.View;

import com.urbanairship.iam.adapter.InAppMessageDisplayListener;
import com.urbanairship.iam.adapter.modal.ModalActivity;

public final class ModalDismissClickListener implements View.OnClickListener {
    public final ModalActivity activity;

    public ModalDismissClickListener(ModalActivity modalActivity) {
        this.activity = modalActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = ModalActivity.D;
        ModalActivity activity = this.activity;
        InAppMessageDisplayListener displayListener = activity.z;
        // finish() runs whether or not a listener is present, so a null listener still closes the
        // activity.
        if (displayListener != null) {
            displayListener.onUserDismissed();
        }
        activity.finish();
    }
}
