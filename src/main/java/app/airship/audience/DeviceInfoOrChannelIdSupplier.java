/*
 * Picks one of three bodies by kind. Kind 0 returns the notifications-opted-in value through a
 * CachingDeviceInfoProvider. Kind 1 sets a Compose MutableState to the no-icon modal dialog type
 * and returns Unit. Any other kind returns the channel ID read from an AirshipChannel.
 */
package app.airship.audience;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.compose.lanrarel.ui.SampleDialogType;
import com.urbanairship.audience.CachingDeviceInfoProvider;
import com.urbanairship.channel.AirshipChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeviceInfoOrChannelIdSupplier implements Function0 {
    // selects the body that invoke() runs
    public final int kind;
    public final Object target;

    /**
     * target's type must match kind, because invoke() casts it unchecked.
     */
    public DeviceInfoOrChannelIdSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((CachingDeviceInfoProvider) obj).a.isNotificationsOptedIn();
            case 1:
                ((MutableState) obj).setValue(SampleDialogType.ModalNoIcon);
                return Unit.INSTANCE;
            default:
                return ((AirshipChannel) obj).h.getChannelId$urbanairship_core_release();
        }
    }
}
