package com.caltano.platform.didomi

import android.app.Application
import com.caltano.platform.feature.consentmanagement.DefaultConsentManager
import com.caltano.platform.framework.config.DidomiSdkConfig
import com.caltano.platform.util.ReadyLatch
import com.caltano.savemart.App
import io.didomi.sdk.Didomi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidDidomiConsentManagerNativeSdkTest {
    // The app's consent manager starts its Didomi wrapper with the app's key on first use; the
    // shopper handed to it is Didomi's consent user until the session is cleared.
    @Test
    fun theConsentManagerStartsDidomiAndClearsItsShopper() = runBlocking {
        val manager = DefaultConsentManager(
            { AndroidDidomiConsentManagerNativeSdk(App(), DidomiSdkConfig("api-key", "notice")) },
            { error("the shopper account is read only once it is ready") },
            ReadyLatch(),
            Dispatchers.Unconfined,
        )
        manager.nativeSdk.setUserId("shopper-1")
        val didomi = Didomi.getInstance()
        assertEquals("api-key", didomi.parameters?.apiKey)
        assertEquals("shopper-1", didomi.userId)
        manager.clear()
        assertNull(didomi.userId)
    }
}
