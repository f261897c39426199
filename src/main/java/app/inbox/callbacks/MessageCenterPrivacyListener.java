/*
 * Responds to each change in the enabled privacy features by handing a task for the wrapped
 * Message Center to a serial executor.
 */
package app.inbox.callbacks;

import com.urbanairship.AirshipExecutors;
import com.urbanairship.PrivacyManager;
import com.urbanairship.messagecenter.MessageCenter;
import com.urbanairship.util.SerialExecutor;

public final class MessageCenterPrivacyListener implements PrivacyManager.Listener {
    public final MessageCenter messageCenter;

    public MessageCenterPrivacyListener(MessageCenter messageCenter) {
        this.messageCenter = messageCenter;
    }

    @Override // com.urbanairship.PrivacyManager.Listener
    public final void onEnabledFeaturesChanged() {
        // Each callback builds a new SerialExecutor over AirshipExecutors.a, along with a fresh
        // task object for the Message Center.
        new SerialExecutor(AirshipExecutors.a).execute(new com.urbanairship.messagecenter.b_2(this.messageCenter));
    }
}
