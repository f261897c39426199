package com.caltano.platform.feature.identity

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.caltano.platform.app.MainActivity
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticatorActivityProviderImpl
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.firebase.ui.auth.SignInActivity
import com.google.firebase.auth.FirebaseAuth
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Signing in through the configured OIDC provider, from the start.
 */
@RunWith(RobolectricTestRunner::class)
class SsoJobsTest : NewInstall() {
    override val overrides = mapOf("use_as_default_sso" to "oidc", "oidc_provider_id" to "oidc.shop")

    override fun startAsADeviceDoes() {
        // Each test's app is a new process's: its provider hands the sign-in its activity anew.
        AndroidFirebaseAuthenticatorActivityProviderImpl.registered = false
        super.startAsADeviceDoes()
    }

    override val anAppEachTest = true

    // With the configuration's Firebase OIDC sign-in (custom OIDC off), the welcome's sign-in opens
    // the provider's own sign-in flow; a new shopper comes back signed in to the account form.
    @Test
    fun aShopperSignsInThroughTheOidcProviderAndTheAccountShowsThem() {
        config().overrideValues["use_custom_oidc"] = false
        launch().use {
            compose.onNodeWithText("Wallet anonymous signin").tap()
            completeTheAccount("Ada", "Lovelace")
            openTheAccountTab()
            compose.onNodeWithText("Ada Lovelace", substring = true).assertExists()
        }
    }

    // The shipped kind of OIDC sign-in (custom OIDC): the welcome's sign-in opens the provider's
    // sign-in page, found from the issuer's discovery document, in the app's web view; the page's
    // redirect back to the app's redirect URI carries the id token, which signs the shopper in.
    @Test
    fun aShopperSignsInOnTheOidcProvidersPageAndTheAccountShowsThem() {
        useTheCustomOidcProvider()
        launch().use { app ->
            compose.onNodeWithText("Wallet anonymous signin").tap()
            // The web view that shows the provider's sign-in page.
            val page = webView(app)
            assert(shadowOf(page).lastLoadedUrl.startsWith("${server.baseUrl}/oidc/authorize?client_id=shop-app&redirect_uri=shopapp%3A%2F%2Foidc")) { shadowOf(page).lastLoadedUrl }
            followTheRedirect(page)
            completeTheAccount("Grace", "Hopper")
            openTheAccountTab()
            compose.onNodeWithText("Grace Hopper", substring = true).assertExists()
        }
    }

    // An issuer that serves no discovery document: no sign-in page opens, and the shopper is back
    // on the welcome, signed out.
    @Test
    fun anIssuerWithoutItsDiscoveryDocumentReturnsToTheWelcome() {
        useTheCustomOidcProvider()
        config().overrideValues["oidc_issuer_url"] = "${server.baseUrl}/no-issuer"
        launch().use {
            compose.onNodeWithText("Wallet anonymous signin").tap()
            // The refused request may take a while on a loaded machine.
            waitFor(hasText("Identity welcome"), seconds = 60)
            compose.onNodeWithText("Identity welcome").assertExists()
            assert(FirebaseAuth.getInstance().currentUser?.isAnonymous != false)
        }
    }

    // With an e-mail link domain set, the welcome's sign-in opens the e-mail screen, which sends
    // the link.
    @Test
    fun theWelcomesSignInOpensTheEmailLinkScreen() {
        config().overrideValues["use_as_default_sso"] = "none"
        config().overrideValues["magic_link_dynamic_link_domain"] = "shop.example.page.link"
        launch().use {
            compose.onNodeWithText("Wallet anonymous signin").tap()
            compose.onNodeWithText("E-mail").performTextInput("ada@example.com")
            runTheApp(1)
            compose.onNodeWithText("Send link").tap()
            waitFor(hasText("A sign-in link was sent to ada@example.com. Open it on this device."))
            compose.onNodeWithText("A sign-in link was sent to ada@example.com. Open it on this device.").assertExists()
        }
    }

    // With FirebaseUI on, the phone screen offers its sign-in; FirebaseUI's screen signs the shopper
    // in and its result comes back to the app's launcher, which goes on to the account form.
    @Test
    fun aShopperSignsInThroughFirebaseUiAndTheAccountShowsThem() {
        config().overrideValues["use_as_default_sso"] = "none"
        config().overrideValues["use_firebase_ui"] = true
        launch().use { app ->
            compose.onNodeWithText("Wallet anonymous signin").tap()
            compose.onNodeWithText("Sign in with Firebase UI").tap()
            finishTheStartedSignIn(app)
            completeTheAccount("Alan", "Turing")
            openTheAccountTab()
            compose.onNodeWithText("Alan Turing", substring = true).assertExists()
        }
    }

    /** What the system does with the sign-in screen that the app started for a result: runs it and hands its result back. */
    private fun finishTheStartedSignIn(app: ActivityScenario<MainActivity>) {
        app.onActivity { main ->
            val started = shadowOf(main).nextStartedActivityForResult
            val signIn = Robolectric.buildActivity(SignInActivity::class.java, started.intent).setup().get()
            shadowOf(main).receiveResult(started.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        }
        runTheApp(2)
    }

    private fun useTheCustomOidcProvider() {
        config().overrideValues.putAll(
            mapOf("oidc_client_id" to "shop-app", "oidc_redirect_uri" to "shopapp://oidc", "oidc_issuer_url" to "${server.baseUrl}/oidc")
        )
    }

    /**
     * What the web view's browser does with the page it loads: it asks the provider for it, and the
     * provider's redirect is offered to the web view's client before it is followed.
     */
    private fun followTheRedirect(page: WebView) {
        val connection = URL(shadowOf(page).lastLoadedUrl).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location")
        connection.disconnect()
        val redirect = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(location)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        if (!shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, redirect)) page.loadUrl(location)
        runTheApp(2)
    }

    private fun config() = GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl
}
