/*
 * An inert Bloomreach SDK with all behaviour inherited from the no-op inbox base.
 */
package com.caltano.platform.feature.inbox;

import com.caltano.platform.feature.inbox.bloomreach.BloomreachNativeSdk;

public final class NoOpBloomreachNativeSdk extends NoOpMessageInboxSdk implements BloomreachNativeSdk {
}
