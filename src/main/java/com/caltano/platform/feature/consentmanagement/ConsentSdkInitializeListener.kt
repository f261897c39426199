package com.caltano.platform.feature.consentmanagement

/**
 * Ready callback for the start-up initialization: forwards the user id once the SDK is ready.
 */
internal class ConsentSdkInitializeListener(
    private val consentManager: DefaultConsentManager,
) : OnReadyCallback {
    override fun invoke() {
        consentManager.updateUserId()
    }
}
