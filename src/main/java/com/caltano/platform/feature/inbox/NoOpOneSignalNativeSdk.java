/*
 * An inert OneSignal SDK with all behaviour inherited from the no-op inbox base.
 */
package com.caltano.platform.feature.inbox;

import com.caltano.platform.feature.inbox.onesignal.OneSignalNativeSdk;

public final class NoOpOneSignalNativeSdk extends NoOpMessageInboxSdk implements OneSignalNativeSdk {
}
