/*
 * Forwards every received push message, together with the stored RemoteData instance, to
 * RemoteData.a.
 */
package remotedata;

import com.urbanairship.push.PushListener;
import com.urbanairship.push.PushMessage;
import com.urbanairship.remotedata.RemoteData;

public final class RemoteDataPushListener implements PushListener {
    /**
     * The instance passed along with each received push.
     */
    public final RemoteData remoteData;

    public RemoteDataPushListener(RemoteData remoteData) {
        this.remoteData = remoteData;
    }

    @Override
    public final void onPushReceived(PushMessage message, boolean z) {
        RemoteData.a(this.remoteData, message);
    }
}
