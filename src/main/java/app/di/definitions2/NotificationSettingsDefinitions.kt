/*
 * Serves as a Koin definition that builds one of three objects, chosen by the variant given at
 * construction: the notification settings view model, a number formatter, or a products API
 * client. Each call resolves its dependencies from the passed scope at that moment, and the
 * ParametersHolder is never read. Variants 0 and 1 are exact matches, and any other value yields
 * the products API.
 */
package app.di.definitions2

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.identity.presentation.notificationsettings.DefaultNotificationSettingsViewModel
import com.caltano.platform.feature.inbox.interactor.DefaultOptInStatusInteractor
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.swiftlyservice.productcatalog.api.ProductsApi
import com.caltano.platform.ui.loyalty.wallet.AndroidSwiftlyNumberFormatter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationSettingsDefinitions(
    private val variant: Int
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        when (variant) {
            0 -> {
                // The dispatcher is the one registered under the viewModelDispatcher qualifier,
                // not an unqualified CoroutineDispatcher. A missing definition makes this lookup
                // throw before the view model is built.
                val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()
                val shopperAccountInteractor = scope.get<ShopperAccountInteractor>()
                val optInStatusInteractor = scope.get<DefaultOptInStatusInteractor>()
                val permissionController = scope.get<MobileSwiftlyPermissionController>()
                return DefaultNotificationSettingsViewModel(
                    singleThreadDispatcher = dispatcher,
                    viewModelDependencies = dependencies,
                    shopperAccountInteractor = shopperAccountInteractor,
                    optInStatusInteractor = optInStatusInteractor,
                    permissionController = permissionController
                )
            }

            // Needs nothing from the scope, so each call returns a new formatter instance.
            1 -> return AndroidSwiftlyNumberFormatter()

            else -> {
                // Qualified lookup, so only the requester registered under
                // shopperAccountAuthorizedRequester is used.
                val requester = scope.get<AuthorizedRequester>(shopperAccountAuthorizedRequester)
                val client = scope.get<SwiftlyHttpClient>()
                // The error handler is passed by name, while the requester and client go in by
                // position, so their order must match the ProductsApi constructor.
                val handler = scope.get<ErrorHandler>()
                return ProductsApi(requester, client, errorHandler = handler)
            }
        }
    }
}
