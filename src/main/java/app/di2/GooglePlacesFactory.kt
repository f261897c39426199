package app.di2

import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.GooglePlacesSdkConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of the Google Places SDK: the factory builds it from the configured Google
 * Places settings. With no such settings the lookup fails, as the SDK can't be built.
 */
class GooglePlacesFactory(
    private val sdkFactory: (GooglePlacesSdkConfig) -> GooglePlacesNativeSdk,
) : (Scope, ParametersHolder) -> GooglePlacesNativeSdk {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GooglePlacesNativeSdk =
        sdkFactory(requireNotNull(scope.get<AppConfigurationProvider>().sdkConfiguration.googlePlacesSdkConfig))
}
