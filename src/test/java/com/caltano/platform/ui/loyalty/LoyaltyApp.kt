package com.caltano.platform.ui.loyalty

import com.caltano.platform.app.RunningApp
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.DefaultCustomOIDCAuthInteractor
import com.caltano.platform.domain.auth.model.ShopperAttributes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/** The running app, with a shopper signed in the way the app signs one in. */
abstract class LoyaltyApp : RunningApp() {

    /**
     * Signs a shopper in as the OIDC login does once the provider hands back its id token (the
     * session then reads Authenticated), and completes the shopper's account with a loyalty id, as
     * the complete-account screen does.
     */
    protected fun signIn() {
        val koin = GlobalContext.get()
        CoroutineScope(Dispatchers.IO).launch {
            koin.get<DefaultCustomOIDCAuthInteractor>().onCustomOIDCLoginSuccess("id-token", "nonce")
            koin.get<DefaultSessionInteractor>().refreshAuthentication()
            koin.get<ShopperAccountInteractor>().createShopperAccount(
                ShopperAttributes(givenName = "Ada", surName = "Lovelace", loyaltyId = "40001234567"),
            )
        }
        runTheApp(2)
    }
}
