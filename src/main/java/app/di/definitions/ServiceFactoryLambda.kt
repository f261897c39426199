package app.di.definitions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.data.ads.DefaultAdsPlacementRemoteDataSource
import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import com.caltano.platform.data.loyalty.rewards.InMemoryRewardsLocalDataSource
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsRepository
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.swiftlyservice.ads.api.DefaultApi
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Builds one Koin definition chosen by kind: 0 gives the rewards repository, 1 the ads placement
 * remote data source, and any other value draws a web view with fixed HTML, with p1 as the
 * Composer and p2 as the change flags.
 */
class ServiceFactoryLambda(
    val kind: Int,
) : Function2<Any, Any, Any?> {
    override operator fun invoke(p1: Any, p2: Any): Any? = when (kind) {
        0 -> {
            // p1 must be the Koin Scope; any other type throws ClassCastException here.
            val scope = p1 as Scope
            DefaultRewardsRepository(
                scope.get<InMemoryRewardsLocalDataSource>(),
                scope.get<DefaultRewardsRemoteDataSource>(),
            )
        }
        1 -> {
            val scope = p1 as Scope
            // Two distinct DefaultApi types are injected: the ads one imported above and the
            // adsegments one, written by full name to tell them apart.
            DefaultAdsPlacementRemoteDataSource(
                scope.get<AppConfigurationProvider>(),
                scope.get<DefaultApi>(),
                scope.get<com.caltano.platform.swiftlyservice.adsegments.api.DefaultApi>(),
            )
        }
        // Web view showing a fixed sample HTML page, drawn with the composer in p1
        else -> {
            val webView: @Composable () -> Unit = {
                SwiftlyWebView(
                    SwiftlyWebViewComponentViewState(
                        source = SwiftlyWebViewComponentSource.RawHtml(
                            "<!DOCTYPE html>\n<html>\n<head>\n    <title>My Simple Web Page</title>\n</head>\n<body>\n    <h1>Welcome to Acme Web Page</h1>\n    <img src=\"https://assets.example/acme-logo-h-black-500.png\">\n    <p>This is a short description of acme web page. It's a simple example of HTML content.</p>\n</body>\n</html>",
                        ),
                    ),
                )
            }
            JavaComposeBridge.invoke(webView, p1 as Composer, p2 as Int)
        }
    }
}
