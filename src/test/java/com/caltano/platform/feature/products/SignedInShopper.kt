package com.caltano.platform.feature.products

import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.os.Process
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import com.caltano.platform.app.MainActivity
import com.caltano.platform.app.RunningApp
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.model.ShopperAttributes
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start with a signed-in shopper on a phone that is online, whose account names the stand-in's
 * Downtown Market (store 101) as home store; each test is a new shopper, with an empty list and
 * cart. The app's navigation lives as long as its Koin (a test class), and a flow that a screen
 * opened stays open after the test: each class opens one flow from a given screen.
 */
abstract class SignedInShopper : RunningApp() {
    /** The class's backend: the app's clients are made once a Koin and keep the first address. */
    protected abstract val backend: BackendServer

    /** A shopper signed in with their own sign-in (not only anonymously), as the cart needs. */
    protected open val signedIn = false

    /** How the shopper's account shops ("DELIVERY" lets them shop online), or null. */
    protected open val waysToShop: String? = null

    /**
     * The shipped configuration shops in store only; with this, the app, as its remote
     * configuration may, shops for delivery too and has a Cart tab.
     */
    protected open val shopsOnline = false

    @Before
    fun aSignedInShopper() {
        // Firebase Sessions binds to its service again as the app goes on; as the start harness
        // does for the first binding, its client gets a messenger rather than Robolectric's none.
        val app = RuntimeEnvironment.getApplication()
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent().setComponent(sessions).setAction(Process.myPid().toString()).setPackage(app.packageName),
            sessions,
            Messenger(Handler(Looper.getMainLooper())).binder,
        )
        val config = GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl
        config.overrideValues["service_base_url"] = backend.baseUrl
        if (shopsOnline) {
            config.overrideValues["ecomm_ways_to_shop"] = "InStore,Delivery"
            config.overrideValues["navigation_bottom_tab_navigation_contexts"] =
                listOf("HomeNavigationContext", "CartNavigationContext", "ShoppingListNavigationContext", "AccountSettingsNavigationContext")
        }
        // Robolectric's network has no validated internet; a shopper's phone does.
        GlobalContext.get().get<AndroidNetworkConnectivityMonitor>().connectivityState.value = true
        FirebaseAuth.getInstance().signOut()
        val accounts = GlobalContext.get().get<ShopperAccountInteractor>()
        val lastShopper = accounts.shopperAccountState.value?.swiftlyShopperId
        runBlocking {
            val session = GlobalContext.get().get<DefaultSessionInteractor>()
            if (signedIn) {
                // The sign-in stand-in's custom token names its user.
                FirebaseAuth.getInstance().signInWithCustomToken("shopper-${System.nanoTime()}")
                session.refreshAuthentication()
            } else {
                session.setAnonymous()
                // The app fetches the new anonymous shopper's account on another thread: an answer
                // that came after the account below was made replaced it (with no home store).
                repeat(50) { if (accounts.shopperAccountState.value?.swiftlyShopperId in setOf(null, lastShopper)) Thread.sleep(100) }
            }
            accounts.createShopperAccount(
                ShopperAttributes(givenName = "Ann", surName = "Lee", selectedStore = "101", waysToShop = waysToShop),
            )
        }
        // The home store loads once the account is there.
        val homeStore = GlobalContext.get().get<UserHomeStoreInteractor>()
        repeat(50) { if (homeStore.userHomeStore?.storeId != "101") Thread.sleep(100) }
    }

    /** Searches [term] from the home page's search bar. */
    protected fun searchProducts(term: String) {
        compose.onNodeWithTag("SwiftlySearchBarDefault").tap()
        compose.onNodeWithTag("SwiftlySearchBarTopBar").performTextInput(term)
        compose.onNodeWithTag("SwiftlySearchBarTopBar").performImeAction()
        runTheApp(3)
    }

    /** Taps the bottom tab that shows [name]. */
    protected fun tab(name: String) = compose.onAllNodesWithTag("BottomNavigationItem").filterToOne(hasText(name)).tap()

    protected fun openTheCart() = tab("Cart")

    protected fun openTheListSearch() {
        tab("List")
        compose.onNodeWithTag("SwiftlySearchBarDefault").tap()
    }

    /** Searches [term] from the shopping list's search. */
    protected fun searchTheList(term: String) {
        openTheListSearch()
        compose.onNodeWithTag("SwiftlySearchBarTopBar").performTextInput(term)
        runTheApp(2)
        compose.onNodeWithText("Shopping list search for: $term").tap()
    }

    protected fun goBack(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        runTheApp(3)
    }
}
