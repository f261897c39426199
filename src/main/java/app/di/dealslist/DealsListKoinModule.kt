/*
 * Supplies one of three objects chosen by kind when invoked with a Koin scope and parameters: kind
 * 0 gives a new screen navigation tracker, kind 1 the deals list view model, and any other kind an
 * ad-segments DefaultApi. The parameters holder is never read.
 */
package app.di.dealslist

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsInteractor
import com.caltano.platform.feature.deals.presentation.dealslist.DefaultDealsListViewModel
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.adsegments.api.DefaultApi
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DealsListKoinModule(
    val kind: Int
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each call constructs a new object. The dispatcher is resolved under the viewModelDispatcher
     * qualifier and the requester under shopperAccountAuthorizedRequester, so both qualified
     * definitions must exist in the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> ScreenNavigationTrackerImpl()
        1 -> DefaultDealsListViewModel(
            singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
            viewModelDependencies = scope.get<ViewModelDependencies>(),
            interactor = scope.get<DefaultDealsInteractor>()
        )
        else ->
            DefaultApi(
                requester = scope.get<AuthorizedRequester>(shopperAccountAuthorizedRequester),
                errorHandler = scope.get<ErrorHandler>(),
                httpClient = scope.get<SwiftlyHttpClient>()
            )
    }
}
