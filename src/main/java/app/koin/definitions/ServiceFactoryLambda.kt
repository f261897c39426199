/*
 * Creates network API wrappers and a video page view model from a Koin Scope, with caseIndex
 * choosing the product. p1 is cast to Scope before the switch, so every case throws
 * ClassCastException when p1 is not a Scope. Each case resolves its constructor arguments from
 * that scope and returns the new object.
 */
package app.koin.definitions

import com.caltano.platform.data.priretix.DefaultShoppersAddressApi
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.contentmanagement.api.SwiftlyFlyerApi
import com.caltano.platform.swiftlyservice.shoppingcart.api.ShoppersAddressApi
import com.caltano.platform.ui.brandlandingpage.presentation.video.DefaultBriveTecPageVideoViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class ServiceFactoryLambda(val caseIndex: Int) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val scope = p1 as Scope
        when (caseIndex) {
            0 -> {
                // ModuleLambda registers this case as the SwiftlyFlyerApi singleton. Its requester
                // must be the one bound under the shopperAccountAuthorizedRequester qualifier.
                val qualifier = shopperAccountAuthorizedRequester
                val authorizedRequester: AuthorizedRequester =
                    scope.get(qualifier = qualifier)
                val swiftlyHttpClient: SwiftlyHttpClient = scope.get()
                val errorHandler: ErrorHandler = scope.get()
                return SwiftlyFlyerApi(
                    requester = authorizedRequester,
                    httpClient = swiftlyHttpClient,
                    errorHandler = errorHandler,
                )
            }

            1 -> {
                val swiftlyShoppersAddressApi: ShoppersAddressApi = scope.get()

                // The result has the type that DataSourceFactoryLambda case 1 asks its scope for.
                return DefaultShoppersAddressApi(swiftlyShoppersAddressApi)
            }

            else -> {
                // Any caseIndex other than 0 or 1 lands here. The dispatcher is resolved under the
                // viewModelDispatcher qualifier and the other two arguments by type alone.
                val dispatcher: CoroutineDispatcher = scope.get(qualifier = viewModelDispatcher)
                val viewModelDependencies: ViewModelDependencies = scope.get()
                val videoPlayerViewModel: VideoPlayerViewModel = scope.get()

                return DefaultBriveTecPageVideoViewModel(
                    dispatcher = dispatcher,
                    dependencies = viewModelDependencies,
                    viewModel = videoPlayerViewModel,
                )
            }
        }
    }
}
