package app.di2

import com.caltano.platform.googleplaces.NoOpGooglePlacesNativeSdk
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.GooglePlacesSdkConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of the Google Places SDK: the factory builds it from the configured Google
 * Places settings; with no such settings the no-op SDK stands in, as for the other outside SDKs.
 */
class GooglePlacesFactory(
    private val sdkFactory: (GooglePlacesSdkConfig) -> GooglePlacesNativeSdk,
) : (Scope, ParametersHolder) -> GooglePlacesNativeSdk {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GooglePlacesNativeSdk =
        scope.get<AppConfigurationProvider>().sdkConfiguration.googlePlacesSdkConfig?.let(sdkFactory)
            ?: NoOpGooglePlacesNativeSdk()
}
