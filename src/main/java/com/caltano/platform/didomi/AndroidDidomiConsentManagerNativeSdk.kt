/*
 * Forwards the app's consent-manager calls to the shared Didomi SDK instance. The instance is
 * fetched on first use through a lazy that takes no lock. initialize registers the ready callback
 * and then starts the SDK with the configured API key and notice id. The other methods reset
 * consent, set the user id and attach the SDK's UI to the main activity.
 */
package com.caltano.platform.didomi

import com.caltano.platform.app.MainActivity
import com.caltano.platform.feature.consentmanagement.OnReadyCallback
import com.caltano.platform.feature.consentmanagement.external.AndroidConsentManagerNativeSdk
import com.caltano.platform.framework.config.DidomiSdkConfig
import com.caltano.platform.util.logger
import com.caltano.savemart.App
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.DidomiUserParameters
import io.didomi.sdk.functionalinterfaces.DidomiCallable
import io.didomi.sdk.user.model.UserAuthWithoutParams
import kotlin.LazyThreadSafetyMode

class AndroidDidomiConsentManagerNativeSdk(
    private val application: App,
    private val didomiSdkConfig: DidomiSdkConfig
) : AndroidConsentManagerNativeSdk {
    
    private val didomi: Didomi by lazy(LazyThreadSafetyMode.NONE) { Didomi.getInstance() }
    
    override fun initialize(onReady: OnReadyCallback) {
        try {
            // Registered before initialize starts the SDK, so the callback is already in place
            // when the SDK reports it is ready.
            didomi.onReady(object : DidomiCallable {
                override fun call() {
                    onReady.invoke()
                }
            })
            didomi.initialize(
                application,
                DidomiInitializeParameters(
                    apiKey = didomiSdkConfig.apiKey,
                    noticeId = didomiSdkConfig.noticeId,
                ),
            )
        } catch (e: Exception) {
            // Errors from either call are logged with their message and not rethrown, so the
            // caller sees no failure.
            logger.e { "Failed to initialize Didomi: ${e.message}" }
        }
    }
    
    override fun reset() {
        didomi.reset()
    }
    
    override fun setUserId(id: String) {
        // Identifies the user by id alone, with no auth parameters.
        didomi.setUser(
            DidomiUserParameters(
                userAuth = UserAuthWithoutParams(id = id)
            )
        )
    }
    
    override fun setupUI(activity: MainActivity) {
        didomi.setupUI(activity)
    }
}
