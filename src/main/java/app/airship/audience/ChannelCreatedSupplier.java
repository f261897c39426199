/*
 * Defers reading the channel-created value through a CachingDeviceInfoProvider until invoke() is
 * called, and each call goes through getChannelCreated() again.
 */
package app.airship.audience;

import com.urbanairship.audience.CachingDeviceInfoProvider;

import kotlin.jvm.functions.Function0;

public final class ChannelCreatedSupplier implements Function0 {
    public final CachingDeviceInfoProvider provider;

    public ChannelCreatedSupplier(CachingDeviceInfoProvider cachingDeviceInfoProvider) {
        this.provider = cachingDeviceInfoProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.provider.a.getChannelCreated();
    }
}
