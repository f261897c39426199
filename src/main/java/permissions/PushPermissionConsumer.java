/*
 * Turns Airship user notifications on when the received permission status is GRANTED, and off for
 * any other status.
 */
package permissions;

import androidx.core.util.Consumer;

import com.urbanairship.Airship;
import com.urbanairship.permission.PermissionStatus;

public final class PushPermissionConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        PermissionStatus permissionStatus = (PermissionStatus) obj;
        Airship.getPush().setUserNotificationsEnabled(permissionStatus == PermissionStatus.GRANTED);
    }
}
