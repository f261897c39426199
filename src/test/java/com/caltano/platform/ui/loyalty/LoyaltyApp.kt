package com.caltano.platform.ui.loyalty

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.app.RunningApp
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.DefaultCustomOIDCAuthInteractor
import com.caltano.platform.domain.auth.model.ShopperAttributes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import org.junit.Before
import org.koin.core.context.GlobalContext

/** The running app, with a shopper signed in the way the app signs one in. */
abstract class LoyaltyApp : RunningApp() {

    /**
     * The app's clients keep the first backend's address and the first shopper's session as long
     * as its Koin lives: each test starts the app anew, as the next test class does, and signed
     * out (the sign-in stand-in lives as long as the test process).
     */
    override val anAppEachTest = true

    @Before
    fun startSignedOut() = com.google.firebase.auth.FirebaseAuth.getInstance().signOut()

    /**
     * Signs a shopper in as the OIDC login does once the provider hands back its id token (the
     * session then reads Authenticated), and completes the shopper's account with a loyalty id, as
     * the complete-account screen does ([email] on the account when given).
     */
    protected fun signIn(email: String? = null) {
        val koin = GlobalContext.get()
        CoroutineScope(Dispatchers.IO).launch {
            koin.get<DefaultCustomOIDCAuthInteractor>().onCustomOIDCLoginSuccess("id-token", "nonce")
            koin.get<DefaultSessionInteractor>().refreshAuthentication()
            koin.get<ShopperAccountInteractor>().createShopperAccount(
                ShopperAttributes(givenName = "Ada", surName = "Lovelace", email = email, loyaltyId = "40001234567"),
            )
        }
        // The sign-in runs on another thread, which a loaded machine may hold back past the app's 2 s.
        val accounts = koin.get<ShopperAccountInteractor>()
        repeat(100) { if (accounts.shopperAccountState.value?.attributes?.loyaltyId == null) Thread.sleep(100) }
        runTheApp(2)
    }

    /** The signed-in shopper's account takes [dob] as its birth date. */
    protected fun giveTheAccountTheBirthDate(dob: LocalDate) {
        val koin = GlobalContext.get()
        CoroutineScope(Dispatchers.IO).launch {
            koin.get<ShopperAccountInteractor>().updateShopperAccount(
                ShopperAttributes(givenName = "Ada", surName = "Lovelace", loyaltyId = "40001234567", dob = dob),
            )
        }
        runTheApp(2)
    }

    /** The deals tab (see [theDealsTab]), and its restricted deals tile tapped once it shows. */
    protected fun tapTheRestrictedDealsTile() {
        compose.onNodeWithText("Deals").tap()
        waitFor(hasText("Deals home restricted deals"))
        compose.onNodeWithText("Deals home restricted deals").tap()
    }

    companion object {
        /** A tenant that shows deals in its bottom tabs, as the remote configuration names them (an override). */
        val theDealsTab = "navigation_bottom_tab_navigation_contexts" to
            listOf("HomeNavigationContext", "HomeDealsNavigationContext", "WalletNavigationContext", "AccountSettingsNavigationContext")
    }
}
