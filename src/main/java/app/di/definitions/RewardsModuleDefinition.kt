/*
 * Supplies two Koin definitions and a preview wrapper. RewardsModuleDefinition builds
 * DefaultRewardsInteractor from the rewards repository and the shopper account interactor.
 * RewardsRemoteModuleDefinition builds the DefaultApi client that AdsRemoteModuleDefinition
 * consumes, using the AuthorizedRequester qualified as userContextRequester, the ads base URL from
 * configuration, an error handler and the HTTP client. ProductCardPreviewContent forwards to a
 * product card preview.
 */
package app.di.definitions

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyVProductCardPreviewKt
import com.caltano.platform.di.userContextRequester
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsRepository
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.ads.api.DefaultApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RewardsModuleDefinition = {
    scope: Scope,
    parameter: ParametersHolder,
    ->

    DefaultRewardsInteractor(
        scope.get<DefaultRewardsRepository>(),
        scope.get<ShopperAccountInteractor>(),
    )
}

/**
 * Requires the bound AppConfigurationProvider to be an AppConfigurationProviderImpl, because
 * serviceEnvironmentConfiguration is read through that type; with any other implementation the
 * cast throws ClassCastException before DefaultApi is built.
 */
internal val RewardsRemoteModuleDefinition = {
    scope: Scope,
    parameter: ParametersHolder,
    ->

    val requester = scope.get<AuthorizedRequester>(qualifier = userContextRequester)
    val serviceConfiguration = scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl
    DefaultApi(
        requester = requester,
        basePath = serviceConfiguration.serviceEnvironmentConfiguration.adsBaseUrl,
        errorHandler = scope.get<ErrorHandler>(),
        httpClient = scope.get<SwiftlyHttpClient>(),
    )
}

@Composable
internal fun ProductCardPreviewContent() {
    // Calls the preview function directly, passing 0 and the current composer as explicit
    // arguments.
    SwiftlyVProductCardPreviewKt.SwiftlyVProductCardPreview(0, currentComposer)
}
