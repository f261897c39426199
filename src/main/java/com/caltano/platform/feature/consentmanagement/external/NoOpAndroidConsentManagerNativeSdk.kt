/*
 * Android SDK variant whose methods all do nothing. Because initialize never calls onReady, a
 * manager using it never starts forwarding user ids.
 */
package com.caltano.platform.feature.consentmanagement.external

import com.caltano.platform.app.MainActivity
import com.caltano.platform.feature.consentmanagement.OnReadyCallback

public class NoOpAndroidConsentManagerNativeSdk : AndroidConsentManagerNativeSdk {
    override fun initialize(onReady: OnReadyCallback) {
        // no-op
    }

    override fun setUserId(id: String) {
        // no-op
    }

    override fun setupUI(activity: MainActivity) {
        // no-op
    }

    override fun reset() {
        // no-op
    }
}
