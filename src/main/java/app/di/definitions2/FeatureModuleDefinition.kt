/*
 * Builds one object for a Koin definition, chosen by the integer kind, and resolves every
 * constructor dependency from the given Scope. Kind 0 builds the push notification prompt view
 * model, kind 1 wraps a resolved WalletAboutViewModel in its Android view model, and any other
 * kind builds ProductRoutesApi. The ParametersHolder is never read, so the result depends only on
 * what the scope can resolve.
 */
package app.di.definitions2

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.DefaultPushNotificationPromptViewModel
import com.caltano.platform.feature.inbox.interactor.DefaultOptInStatusInteractor
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.swiftlyservice.loyalty.api.ProductRoutesApi
import com.caltano.platform.ui.loyalty.wallet.about.AndroidWalletAboutViewModel
import com.caltano.platform.ui.loyalty.wallet.about.WalletAboutViewModel

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FeatureModuleDefinition(
    private val kind: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any = when (kind) {
        // Only 0 and 1 have their own branches; any other value, negative ones included, reaches
        // the else branch and yields ProductRoutesApi.
        0 -> {
            // The qualifier is needed to get the view-model dispatcher; without it Koin would look
            // up an unqualified CoroutineDispatcher binding.
            val dispatcher = p1.get<CoroutineDispatcher>(qualifier = viewModelDispatcher)
            val shopperAccountInteractor = p1.get<ShopperAccountInteractor>()
            val sessionInteractor = p1.get<DefaultSessionInteractor>()
            // This interactor is resolved before the others but passed last, because the
            // constructor takes it after the permission controller.
            val inboxRepository = p1.get<DefaultOptInStatusInteractor>()
            val viewModelDependencies = p1.get<ViewModelDependencies>()
            val swiftlyPermissionController = p1.get<MobileSwiftlyPermissionController>()
            DefaultPushNotificationPromptViewModel(
                dispatcher,
                shopperAccountInteractor,
                sessionInteractor,
                viewModelDependencies,
                swiftlyPermissionController,
                inboxRepository,
            )
        }

        1 -> AndroidWalletAboutViewModel(
            p1.get<WalletAboutViewModel>(),
        )

        else -> ProductRoutesApi(
            p1.get<AuthorizedRequester>(qualifier = shopperAccountAuthorizedRequester),
            p1.get<SwiftlyHttpClient>(),
            errorHandler = p1.get<ErrorHandler>(),
        )
    }
}
