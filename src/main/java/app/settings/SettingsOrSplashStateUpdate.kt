/*
 * For kind 0, runs the stored AppSetting's onClick and returns Unit. For any other kind, it copies
 * a SplashModelState and sets its service environment from the stored splash view model's tenant
 * configuration. That cast to AppConfigurationProviderImpl throws ClassCastException when another
 * provider type is configured.
 */
package app.settings

import com.caltano.platform.feature.identity.presentation.appsettings.AppSetting
import com.caltano.platform.feature.identity.presentation.splash.DefaultSplashViewModel
import com.caltano.platform.framework.config.AppConfigurationProviderImpl

private class SettingsOrSplashStateUpdate(
    private val payload: Any,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            // The clicked value is not passed on; the setting's action takes no argument.
            p1 as String
            (payload as AppSetting).onClick.invoke()
            Unit
        }

        else -> (p1 as DefaultSplashViewModel.SplashModelState).copy(
            serviceEnvironment = ((payload as DefaultSplashViewModel).viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).tenantConfiguration.serviceEnvironment,
        )
    }
}
