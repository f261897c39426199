/*
 * An inert Airship SDK that inherits every no-op inbox and push behaviour and adds only a
 * channel-id lookup.
 */
package com.caltano.platform.feature.inbox;

import com.caltano.platform.feature.inbox.airship.AirshipNativeSdk;

import org.jetbrains.annotations.Nullable;

public final class NoOpAirshipNativeSdk extends NoOpMessageInboxSdk implements AirshipNativeSdk {
    @Override // com.caltano.platform.feature.inbox.airship.AirshipNativeSdk
    @Nullable
    public String getChannelId() {
        // Always null, so callers must handle a missing channel id.
        return null;
    }
}
