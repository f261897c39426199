/*
 * Supplies Koin with a DefaultInboxInteractor wired to the inbox repository, the shopper account
 * and identification interactors, a network connectivity monitor and the background dispatcher.
 */
package app.di.inbox

import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultIdentifyShopperInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultInboxInteractor
import com.caltano.platform.feature.inbox.repository.DefaultInboxRepository
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The dispatcher is looked up under the backgroundDispatcher qualifier, so an unqualified
 * CoroutineDispatcher binding is not used here.
 */
val inboxInteractor: Scope.(ParametersHolder) -> DefaultInboxInteractor = {
    DefaultInboxInteractor(
        backgroundDispatcher = get<CoroutineDispatcher>(backgroundDispatcher),
        inboxRepository = get<DefaultInboxRepository>(),
        shopperAccountInteractor = get<ShopperAccountInteractor>(),
        identifyShopperInteractor = get<DefaultIdentifyShopperInteractor>(),
        networkConnectivityMonitor = get<AndroidNetworkConnectivityMonitor>(),
    )
}
