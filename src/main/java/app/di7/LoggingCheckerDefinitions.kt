/*
 * Builds one of three objects by kind: a logging-enabled checker, an Android ads view model
 * wrapper or a cashback wallet API. Kind 2 builds nothing and runs a location row preview instead.
 * The arguments are untyped so one class can serve both roles. The caller must pass a Scope as p1
 * for the building kinds, and a Composer and an Int for kind 2.
 */
package app.di7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.organism.swiftlylocationrow.SwiftlyLocationRowPreview
import com.caltano.platform.data.telemetry.DefaultTelemetryRepository
import com.caltano.platform.di.ioDispatcher
import com.caltano.platform.feature.data.cashback.DefaultCashbackWalletApi
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.presentation.ads.AndroidAdsViewModel
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesWalletRoutesApi
import com.caltano.platform.telemetry.logger.LoggingEnabledChecker
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

// Preview content; once compiled it takes the composer and the change flags.
private val locationRowPreview: @Composable () -> Unit = { SwiftlyLocationRowPreview() }

class LoggingCheckerDefinitions(
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Each call builds a fresh instance. Any kind other than 0, 1 or 2, negatives included, falls
     * to DefaultCashbackWalletApi.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as Scope
            // The checker is the only object here built on the IO dispatcher, and it also takes a
            // network connectivity monitor.
            LoggingEnabledChecker(
                coroutineDispatcher = scope.get<CoroutineDispatcher>(ioDispatcher),
                appConfigurationProvider = scope.get<AppConfigurationProvider>(),
                telemetryRepository = scope.get<DefaultTelemetryRepository>(),
                networkConnectivityMonitor = scope.get<AndroidNetworkConnectivityMonitor>(),
            )
        }

        1 -> {
            val scope = p1 as Scope
            AndroidAdsViewModel(
                scope.get<AdsViewModel>(),
            )
        }

        2 -> {
            @Suppress("UNCHECKED_CAST")
            val content = locationRowPreview as (Composer, Int) -> Unit
            // Kind 2 returns Unit, the result of running the preview with p1 as the composer and
            // p2 as the change flags.
            content(p1 as Composer, p2 as Int)
        }

        else -> {
            val scope = p1 as Scope
            DefaultCashbackWalletApi(
                walletRoutesApi = scope.get<RebatesWalletRoutesApi>(),
            )
        }
    }
}
