/*
 * Click handler for a dismiss control in the HTML message activity. It tells the listener in z
 * that the user dismissed the message, when a listener is set, and then finishes the activity.
 */
package app.html;

import android.view.View;

import com.urbanairship.iam.adapter.InAppMessageDisplayListener;
import com.urbanairship.iam.adapter.html.HtmlActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final HtmlActivity activity;

    public DismissClickListener(HtmlActivity htmlActivity) {
        this.activity = htmlActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = HtmlActivity.H;
        HtmlActivity activity = this.activity;
        InAppMessageDisplayListener listener = activity.z;
        if (listener != null) {
            listener.onUserDismissed();
        }
        // finish runs even when z is null, so the activity still closes without a listener.
        activity.finish();
    }
}
