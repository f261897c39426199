/*
 * Returns the install date in milliseconds read through a CachingDeviceInfoProvider. The read is
 * deferred until invoke() is called, and each call repeats it.
 */
package app.airship.audience;

import com.urbanairship.audience.CachingDeviceInfoProvider;

import kotlin.jvm.functions.Function0;

public final class InstallDateSupplier implements Function0 {
    public final CachingDeviceInfoProvider provider;

    public InstallDateSupplier(CachingDeviceInfoProvider cachingDeviceInfoProvider) {
        this.provider = cachingDeviceInfoProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.provider.a.getInstallDateMilliseconds();
    }
}
