/*
 * Wraps a CachingDeviceInfoProvider so that the locale is read through it only when invoke() runs,
 * and each call goes through getLocale() again.
 */
package app.airship.audience;

import com.urbanairship.audience.CachingDeviceInfoProvider;

import kotlin.jvm.functions.Function0;

public final class LocaleSupplier implements Function0 {
    public final CachingDeviceInfoProvider provider;

    public LocaleSupplier(CachingDeviceInfoProvider cachingDeviceInfoProvider) {
        this.provider = cachingDeviceInfoProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.provider.a.getLocale();
    }
}
