/*
 * Builds, by kind, either a PostHog telemetry logger or a cashback remote data source from a Koin
 * Scope. For kind 1 it renders an item card preview instead. The data source draws on three
 * cashback APIs and the configuration provider, each resolved by its concrete default type from
 * the same scope.
 */
package app.di7

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.container.swiftlyitemcard.SwiftlyItemCardPreviewKt
import com.caltano.platform.di.analyticsDispatcher
import com.caltano.platform.feature.data.cashback.DefaultCashbackRemoteDataSource
import com.caltano.platform.feature.data.cashback.DefaultCashbackWalletApi
import com.caltano.platform.feature.data.cashback.DefaultCashoutApi
import com.caltano.platform.feature.data.cashback.activity.DefaultCashbackActivityApi
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.telemetry.external.PostHogNativeSdk
import com.caltano.platform.telemetry.logger.PostHogTelemetryLogger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

// Preview content; once compiled it takes the composer and the change flags.
private val itemCardPreview: @Composable () -> Unit = { SwiftlyItemCardPreviewKt.SwiftlyItemCardPreview(0, currentComposer) }

class PostHogCashbackDefinitions(
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Only 0 and 1 are matched exactly. Any other kind builds the data source and needs p1 to be a
     * Scope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as Scope
            PostHogTelemetryLogger(
                coroutineDispatcher = scope.get<CoroutineDispatcher>(analyticsDispatcher),
                postHogSdk = scope.get<PostHogNativeSdk>(),
            )
        }

        1 -> {
            @Suppress("UNCHECKED_CAST")
            val content = itemCardPreview as (Composer, Int) -> Unit
            // Kind 1 runs the preview with p1 as the composer and p2 as the change flags, and
            // returns Unit. The preview itself passes 0 and the composer current during that run
            // to SwiftlyItemCardPreview.
            content(p1 as Composer, p2 as Int)
        }

        else -> {
            val scope = p1 as Scope
            DefaultCashbackRemoteDataSource(
                configurationProvider = scope.get<AppConfigurationProvider>(),
                cashbackWalletApi = scope.get<DefaultCashbackWalletApi>(),
                cashoutApi = scope.get<DefaultCashoutApi>(),
                cashbackActivityApi = scope.get<DefaultCashbackActivityApi>(),
            )
        }
    }
}
