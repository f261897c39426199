/*
 * Builds one of three objects by kind: a telemetry event batcher, the default interstitial ad view
 * model or the rebates activity routes API. Every constructor argument is pulled from the Scope
 * passed as p1 by type. Named qualifiers select the dispatchers and the requester. The
 * ParametersHolder p2 is never read.
 */
package app.di7

import com.caltano.platform.data.telemetry.DefaultTelemetryRepository
import com.caltano.platform.data.telemetry.OkioBatcherPersistence
import com.caltano.platform.di.analyticsDispatcher
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.presentation.ads.DefaultInterstitialAdViewModel
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesActivityRoutesApi
import com.caltano.platform.telemetry.logger.batcher.EventBatcher
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EventBatcherDefinitions(
    val kind: Int,
) : (Scope, ParametersHolder) -> Any? {

    /**
     * Kinds 0 and 1 are matched exactly, and any other value, negatives included, builds
     * RebatesActivityRoutesApi.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = when (kind) {
        // The batcher runs on the analytics dispatcher. It gets a telemetry repository and an
        // Okio-based persistence, both resolved as their concrete default types.
        0 -> EventBatcher(
            coroutineDispatcher = p1.get<CoroutineDispatcher>(analyticsDispatcher),
            configurationProvider = p1.get<AppConfigurationProvider>(),
            telemetryRepository = p1.get<DefaultTelemetryRepository>(),
            persistence = p1.get<OkioBatcherPersistence>(),
        )

        // The interstitial view model wraps the AdsViewModel resolved from the same scope, so an
        // AdsViewModel must be resolvable there.
        1 -> DefaultInterstitialAdViewModel(
            singleThreadDispatcher = p1.get<CoroutineDispatcher>(viewModelDispatcher),
            viewModelDependencies = p1.get<ViewModelDependencies>(),
            adsViewModel = p1.get<AdsViewModel>(),
        )

        else -> RebatesActivityRoutesApi(
            requester = p1.get<AuthorizedRequester>(shopperAccountAuthorizedRequester),
            httpClient = p1.get<SwiftlyHttpClient>(),
            errorHandler = p1.get<ErrorHandler>(),
        )
    }
}
