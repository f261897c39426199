/*
 * Builds one of three objects, chosen by the kind given at construction: an AppsFlyer telemetry
 * logger, the default ads view model or the cashout routes API. The invoke arguments are untyped,
 * so one class can fill any two-argument function slot. For kinds 0 to 2, the first argument must
 * be a Koin Scope, and every constructor argument is resolved from it by type and, where one is
 * given, by qualifier.
 */
package app.di7

import com.caltano.platform.di.analyticsDispatcher
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.ads.DefaultAdsInteractor
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.presentation.ads.AdImpressor
import com.caltano.platform.presentation.ads.DefaultAdsViewModel
import com.caltano.platform.swiftlyservice.loyalty.api.CashoutRoutesApi
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.telemetry.logger.AppsFlyerTelemetryLogger
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.urbanairship.android.layout.environment.State.Pager
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class AppsFlyerAdsDefinitions(
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Each call builds a fresh instance rather than reusing one. Any kind other than 0, 1 or 2
     * casts both arguments to Pager and returns whether their j values are equal, so it yields a
     * Boolean, not an object.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // This cast throws ClassCastException if p1 is not a Scope, and p2 is ignored in kinds
            // 0 to 2.
            val scope = p1 as Scope
            AppsFlyerTelemetryLogger(
                coroutineDispatcher = scope.get<CoroutineDispatcher>(analyticsDispatcher),
                appsFlyerNativeSdk = scope.get<AppsFlyerNativeSdk>(),
            )
        }

        1 -> {
            val scope = p1 as Scope
            DefaultAdsViewModel(
                singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
                dependencies = scope.get<ViewModelDependencies>(),
                adsInteractor = scope.get<DefaultAdsInteractor>(),
                adImpressor = scope.get<AdImpressor>(),
                appLifecycleMonitor = scope.get<AndroidAppLifecycleMonitor>(),
            )
        }

        2 -> {
            val scope = p1 as Scope
            // CashoutRoutesApi takes the AuthorizedRequester bound under the
            // shopperAccountAuthorizedRequester qualifier.
            CashoutRoutesApi(
                requester = scope.get<AuthorizedRequester>(shopperAccountAuthorizedRequester),
                httpClient = scope.get<SwiftlyHttpClient>(),
                errorHandler = scope.get<ErrorHandler>(),
            )
        }

        else -> (p1 as Pager).j == (p2 as Pager).j
    }
}
