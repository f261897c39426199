/*
 * Any non-zero kind runs a wrapped Function0, discards its result and returns Unit. Kind 0 returns
 * the c field reached through the provider's a field.
 */
package app.airship.audience;

import com.urbanairship.audience.CachingDeviceInfoProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeviceInfoOrCallbackSupplier implements Function0 {
    // selects the body that invoke() runs
    public final int kind;
    public final Object target;

    public DeviceInfoOrCallbackSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind != 0) {
            ((Function0) this.target).invoke();
            return Unit.INSTANCE;
        }
        return ((CachingDeviceInfoProvider) this.target).a.c;
    }
}
