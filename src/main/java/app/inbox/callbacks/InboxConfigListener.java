/*
 * Forwards each Airship runtime config change to the wrapped inbox as a request to schedule an
 * update of type REQUIRED. It keeps no state beyond that inbox reference.
 */
package app.inbox.callbacks;

import com.urbanairship.config.AirshipRuntimeConfig.ConfigChangeListener;
import com.urbanairship.messagecenter.Inbox;
import com.urbanairship.messagecenter.Inbox.UpdateType;

public final class InboxConfigListener implements ConfigChangeListener {
    public final Inbox inbox;

    public InboxConfigListener(Inbox inbox) {
        this.inbox = inbox;
    }

    @Override // com.urbanairship.config.AirshipRuntimeConfig.ConfigChangeListener
    public final void onConfigUpdated() {
        // REQUIRED is passed on every change, whatever part of the config changed.
        this.inbox.scheduleUpdateIfEnabled$urbanairship_message_center_core_release(Inbox.UpdateType.REQUIRED);
    }
}
