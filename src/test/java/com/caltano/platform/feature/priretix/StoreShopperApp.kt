package com.caltano.platform.feature.priretix

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import com.caltano.platform.app.RunningApp
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticatorContentProvider
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import java.util.Locale
import org.junit.AfterClass
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start for the store jobs: a shopper who signed in with their phone (the first test of a class
 * signs them in; the app keeps their session for the tests after it, as it does between launches),
 * on a device at a known place (Robolectric's location manager) with location permission.
 */
abstract class StoreShopperApp : RunningApp() {
    // The shipped OIDC provider's page doesn't load in Robolectric's web view: phone sign-in.
    override val overrides: Map<String, Any> = mapOf("use_as_default_sso" to "none")

    /** The backend stand-in of this test class (see [classBackend]). */
    protected val backend: BackendServer get() = classBackend()

    @Before
    fun startAtTheRiver() {
        // The app's Koin lives as long as the test class, and its shopper root client keeps the
        // base URL it first read: every test of the class talks to one backend stand-in.
        (GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl)
            .overrideValues["service_base_url"] = backend.baseUrl
        Robolectric.setupContentProvider(AndroidFirebaseAuthenticatorContentProvider::class.java, "sysnify.com.smrelationshop.firebaseauthenticator")
        GlobalContext.get().get<AndroidNetworkConnectivityMonitor>().connectivityState.value = true
        // The device is at the river: next to Riverside Market, 2.4 miles from Downtown Market.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.61; longitude = -121.02; accuracy = 5f })
        // Typed places (a ZIP code as well) are found downtown unless a test says otherwise.
        placeTheGeocoder(37.6391, -120.9969)
    }

    /**
     * From the welcome screen, the first time: the phone number, the code from the SMS outbox, the
     * account's name. A shopper already signed in goes home at launch.
     */
    protected fun signInWithPhone() {
        waitFor(15) { signedIn() || compose.onAllNodesWithText("Wallet anonymous signin").fetchSemanticsNodes().isNotEmpty() }
        if (signedIn()) return
        compose.onNodeWithText("Wallet anonymous signin").tap()
        compose.onNodeWithTag("SwiftlyTextInputPhoneInput").performTextInput("2095550123")
        runTheApp(1)
        compose.onNodeWithText("Identity phone signin phone continue").tap()
        waitFor { backend.sentCodes.containsKey("+12095550123") }
        compose.onNodeWithTag("SwiftlyTextInputCode").typeKeys(backend.sentCodes.getValue("+12095550123"))
        runTheApp(1)
        compose.onNodeWithText("Identity code verification submit").tap()
        waitFor { compose.onAllNodesWithText("First name *").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("First name *").performTextInput("Ada")
        compose.onNodeWithText("Last name *").performTextInput("Lovelace")
        runTheApp(1)
        compose.onNodeWithTag("CompleteShopperAccountSignUpButton").tap()
        waitFor { signedIn() }
    }

    private fun signedIn() = compose.onAllNodesWithTag("SwiftlyPrireTix").fetchSemanticsNodes().isNotEmpty()

    /** The place that the device's geocoder finds for whatever is typed (none: it finds nothing). */
    protected fun placeTheGeocoder(latitude: Double?, longitude: Double?) {
        val appsGeocoder = GlobalContext.get().get<SwiftlyGeocoder>()
        val geocoder = appsGeocoder.javaClass.getDeclaredField("geocoder\$delegate").apply { isAccessible = true }
            .get(appsGeocoder).let { (it as Lazy<*>).value as Geocoder }
        val places = if (latitude == null || longitude == null) emptyList() else listOf(Address(Locale.US).apply { this.latitude = latitude; this.longitude = longitude })
        shadowOf(geocoder).setFromLocation(places)
    }

    /**
     * Lets the app run, a second at a time, until [done] (the backend stand-in answers on its own
     * threads): for [seconds] of the app's time, and on a busy machine for as many of its own.
     */
    protected fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        val until = System.currentTimeMillis() + seconds * 1000L
        var ran = 0
        while (!done() && (ran++ < seconds || System.currentTimeMillis() < until)) runTheApp(1)
    }

    companion object {
        private var started: BackendServer? = null

        private fun classBackend(): BackendServer = started ?: BackendServer().start().also { started = it }

        @AfterClass
        @JvmStatic
        fun stopTheClassBackend() {
            started?.stop()
            started = null
        }
    }
}
