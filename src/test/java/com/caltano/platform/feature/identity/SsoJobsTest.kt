package com.caltano.platform.feature.identity

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.caltano.platform.app.RunningApp
import com.caltano.platform.data.auth.SettingsLocalDataSource
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticatorContentProvider
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.google.firebase.auth.FirebaseAuth
import com.google.mlkit.common.sdkinternal.MlKitContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Signing in through the configured OIDC provider, from the start.
 */
@RunWith(RobolectricTestRunner::class)
class SsoJobsTest : RunningApp() {
    override val overrides = mapOf("use_as_default_sso" to "oidc", "oidc_provider_id" to "oidc.shop")

    @Before
    fun startAsADeviceDoes() {
        Robolectric.setupContentProvider(AndroidFirebaseAuthenticatorContentProvider::class.java, "sysnify.com.smrelationshop.firebaseauthenticator")
        FirebaseAuth.getInstance().signOut()
        runBlocking { GlobalContext.get().get<SettingsLocalDataSource>().clear() }
        GlobalContext.get().get<AndroidNetworkConnectivityMonitor>().connectivityState.value = true
    }

    @After
    fun stopTheAppsKoinAfterTheTest() {
        MlKitContext::class.java.getDeclaredField("zzb").apply { isAccessible = true }.set(null, null)
        org.koin.core.context.stopKoin()
        com.caltano.platform.app.sdk.AndroidSwiftlySdk.initialized = false
    }

    // With the configuration's Firebase OIDC sign-in (custom OIDC off), the welcome's sign-in opens
    // the provider's own sign-in flow; a new shopper comes back signed in to the account form.
    @Test
    fun aShopperSignsInThroughTheOidcProviderAndTheAccountShowsThem() {
        config().overrideValues["use_custom_oidc"] = false
        launch().use {
            compose.onNodeWithText("Wallet anonymous signin").tap()
            waitFor(hasText("First name *"))
            compose.onNodeWithText("First name *").performTextInput("Ada")
            compose.onNodeWithText("Last name *").performTextInput("Lovelace")
            runTheApp(1)
            compose.onNodeWithTag("CompleteShopperAccountSignUpButton").tap()
            openTheAccountTab()
            compose.onNodeWithText("Ada Lovelace", substring = true).assertExists()
        }
    }

    private fun openTheAccountTab() =
        compose.onNode(hasTestTag("BottomNavigationItem") and hasText("Account")).tap()

    private fun config() = GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl

    companion object {
        @BeforeClass
        @JvmStatic
        fun forgetMlKit() {
            MlKitContext::class.java.getDeclaredField("zzb").apply { isAccessible = true }.set(null, null)
        }
    }
}
