/*
 * ConsentManagerNativeSdk with empty methods. Its initialize never invokes onReady, so no user id
 * collection starts through it.
 */
package com.caltano.platform.feature.consentmanagement.external

import com.caltano.platform.feature.consentmanagement.OnReadyCallback

public class NoOpConsentManagerNativeSdk : ConsentManagerNativeSdk {

    override fun initialize(onReady: OnReadyCallback) {
        // no-op
    }

    override fun setUserId(id: String) {
        // no-op
    }

    override fun reset() {
        // no-op
    }
}
