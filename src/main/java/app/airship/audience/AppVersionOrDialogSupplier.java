/*
 * Kind 0 returns the app version name read through a CachingDeviceInfoProvider. Any other kind
 * sets a Compose MutableState to the vertical icon modal dialog type and returns Unit.
 */
package app.airship.audience;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.compose.lanrarel.ui.SampleDialogType;
import com.urbanairship.audience.CachingDeviceInfoProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppVersionOrDialogSupplier implements Function0 {
    // selects the body that invoke() runs
    public final int kind;
    public final Object target;

    public AppVersionOrDialogSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        // Any non-zero kind, not only 1, takes the dialog branch and expects target to be a
        // MutableState, or the cast throws ClassCastException.
        if (this.kind != 0) {
            ((MutableState) obj).setValue(SampleDialogType.ModalWithIconVertical);
            return Unit.INSTANCE;
        }
        return ((CachingDeviceInfoProvider) obj).a.getAppVersionName();
    }
}
