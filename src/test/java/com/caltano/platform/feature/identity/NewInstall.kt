package com.caltano.platform.feature.identity

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import com.caltano.platform.app.RunningApp
import com.caltano.platform.data.auth.SettingsLocalDataSource
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticatorContentProvider
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/**
 * The start as a new install: signed out, the welcome not yet seen, and the phone sign-in's steps.
 * The shipped configuration signs in through an OIDC provider's web page, which Robolectric's web
 * view doesn't load: these shoppers sign in with their phone number.
 */
abstract class NewInstall : RunningApp() {
    override val overrides = mapOf("use_as_default_sso" to "none")

    /** The backend that the class's tests talk to. */
    protected open val backend: BackendServer get() = server

    @Before
    open fun startAsADeviceDoes() {
        // On a device the manifest's provider hands the sign-in its activity; Robolectric leaves
        // providers to the test.
        Robolectric.setupContentProvider(AndroidFirebaseAuthenticatorContentProvider::class.java, "sysnify.com.smrelationshop.firebaseauthenticator")
        // The app's Koin and the sign-in stand-in live as long as the test process: each test
        // starts signed out, as a new install (the welcome not yet seen).
        FirebaseAuth.getInstance().signOut()
        runBlocking { GlobalContext.get().get<SettingsLocalDataSource>().clear() }
        // The app's clients are made once a process and some keep the first backend's address:
        // a class whose tests share one backend names it.
        (GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl).overrideValues["service_base_url"] = backend.baseUrl
        // Robolectric's network has no validated internet; a shopper's phone does.
        GlobalContext.get().get<AndroidNetworkConnectivityMonitor>().connectivityState.value = true
    }

    /** From the welcome screen: the sign-in, the phone number, and its code sent. */
    protected fun sendTheCode(phone: String) {
        compose.onNodeWithText("Wallet anonymous signin").tap()
        compose.onNodeWithTag("SwiftlyTextInputPhoneInput").performTextInput(phone)
        runTheApp(1)
        compose.onNodeWithText("Identity phone signin phone continue").tap()
    }

    /** The code texted to [phone], read from the stand-in's SMS outbox as a shopper reads a text, and submitted. */
    protected fun submitTheCode(phone: String) {
        compose.onNodeWithTag("SwiftlyTextInputCode").typeKeys(backend.sentCodes.getValue("+1$phone"))
        runTheApp(1)
        compose.onNodeWithText("Identity code verification submit").tap()
    }

    /**
     * The account form that a new shopper reaches once signed in: the names typed, [onTheForm]'s
     * steps (none by default), and sign up.
     */
    protected fun completeTheAccount(first: String, last: String, onTheForm: () -> Unit = {}) {
        waitFor(hasText("First name *"))
        compose.onNodeWithText("First name *").performTextInput(first)
        compose.onNodeWithText("Last name *").performTextInput(last)
        runTheApp(1)
        onTheForm()
        compose.onNodeWithTag("CompleteShopperAccountSignUpButton").tap()
    }

    /** The top bar's Skip, then the confirming dialog's. */
    protected fun skip() {
        waitFor(hasText("Skip"))
        compose.onNodeWithText("Skip").tap()
        compose.onAllNodesWithText("Skip").onLast().tap()
    }

    protected fun openTheAccountTab() =
        compose.onNode(hasTestTag("BottomNavigationItem") and hasText("Account")).tap()
}
