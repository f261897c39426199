/*
 * Chooses by kind between two bodies. Kind 0 returns the channel tags read through a
 * CachingDeviceInfoProvider. Every other kind sets a Compose MutableState to the horizontal icon
 * modal dialog type and returns Unit.
 */
package app.airship.audience;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.compose.lanrarel.ui.SampleDialogType;
import com.urbanairship.audience.CachingDeviceInfoProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelTagsOrDialogSupplier implements Function0 {
    // selects the body that invoke() runs
    public final int kind;
    public final Object target;

    public ChannelTagsOrDialogSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((CachingDeviceInfoProvider) obj).a.getChannelTags();
            // Default covers every kind except 0. target must then be a MutableState, or the cast
            // throws ClassCastException.
            default:
                ((MutableState) obj).setValue(SampleDialogType.ModalWithIconHorizontal);
                return Unit.INSTANCE;
        }
    }
}
