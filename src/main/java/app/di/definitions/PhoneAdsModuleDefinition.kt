/*
 * Holds two Koin definitions and a Compose preview. PhoneInteractorDefinition builds
 * DefaultPhoneInteractor on the background dispatcher with session, shopper account and phone
 * validator dependencies. AdsRemoteModuleDefinition builds DefaultAdsRemoteDataSource from
 * configuration and the DefaultApi client that RewardsRemoteModuleDefinition constructs, so that
 * client must be resolvable when this definition runs. The preview renders a web view for a fixed
 * page and does not touch the scope.
 */
package app.di.definitions

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.data.ads.DefaultAdsRemoteDataSource
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.common.DefaultPhoneInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.swiftlyservice.ads.api.DefaultApi
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState
import com.caltano.platform.util.phone.DefaultPhoneValidator
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PhoneInteractorDefinition = {
    scope: Scope,
    parameterHolder: ParametersHolder,
    ->

    DefaultPhoneInteractor(
        scope.get<CoroutineDispatcher>(qualifier = backgroundDispatcher),
        scope.get<DefaultSessionInteractor>(),
        scope.get<ShopperAccountInteractor>(),
        scope.get<DefaultPhoneValidator>(),
    )
}

@Composable
internal fun ComponentLibraryAdsWebViewPreview() {
    // The view state is built inline from a URL source, a one-entry header map and a title, so the
    // preview needs no dependency injection.
    SwiftlyWebView(
        webComponentViewState = SwiftlyWebViewComponentViewState(
            source = SwiftlyWebViewComponentSource.Url("https://manytools.org/http-html-text/http-request-headers/"),
            headers = mapOf("sample-header" to "sample-value"),
            title = "Sample",
        ),
    )
}

/**
 * The parameters holder is ignored, and both dependencies are looked up by type alone, with no
 * qualifier.
 */
internal val AdsRemoteModuleDefinition = {
    scope: Scope,
    parameter: ParametersHolder,
    ->

    DefaultAdsRemoteDataSource(
        scope.get<AppConfigurationProvider>(),
        scope.get<DefaultApi>(),
    )
}
