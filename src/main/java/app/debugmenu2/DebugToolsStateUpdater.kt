/*
 * Rebuilds the debug tools state from the view model's live sources. These are the current bearer
 * token, the Airship channel id, the app configuration serialized to JSON, the tenant's service
 * environment and the environment switcher settings, plus the hidden flag from arguments. Each
 * call reads them afresh and returns a copy, so the incoming state only supplies the fields not
 * set here.
 */
package app.debugmenu2

import com.caltano.platform.feature.debugmenu.presentation.DebugToolsArguments
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsState
import com.caltano.platform.feature.debugmenu.presentation.DefaultDebugToolsViewModel
import com.caltano.platform.framework.config.AppConfiguration
import com.caltano.platform.framework.config.ServiceEnvironment
import kotlinx.serialization.json.Json
import app.screens2.nonCompatJson
import com.caltano.platform.framework.config.AppConfigurationProviderImpl

class DebugToolsStateUpdater(
  private val viewModel: DefaultDebugToolsViewModel,
  private val arguments: DebugToolsArguments
) : Function1<DebugToolsState, DebugToolsState> {
  override fun invoke(it: DebugToolsState): DebugToolsState {
    val currentAuth = viewModel.sessionInteractor.currentAuthenticationData()

    // accessToken becomes null when there is no current authentication data.
    val currentAccessToken = currentAuth?.bearerToken
    val currentAirshipChannelId = viewModel.airshipMessageHandler.channelId

    val appConfigProvider = viewModel.appConfigurationProvider
    // The provider is cast to AppConfigurationProviderImpl to reach appConfiguration, and any
    // other implementation throws ClassCastException.
    val appConfiguration = (appConfigProvider as AppConfigurationProviderImpl).appConfiguration
    val appConfigurationJson = nonCompatJson
      .encodeToString(
        AppConfiguration.serializer(),
        appConfiguration
      )
    return it.copy(
      accessToken = currentAccessToken,
      airshipId = currentAirshipChannelId,
      appConfigurationJson = appConfigurationJson,
      serviceEnvironment = appConfigProvider.tenantConfiguration.serviceEnvironment,

        environmentSwitcherEnabled = viewModel.internalConfigurationProvider.environmentSwitcherConfiguration.enabled,
        // Names that match no ServiceEnvironment are skipped
        availableEnvironments = viewModel.internalConfigurationProvider.environmentSwitcherConfiguration.availableEnvironments.mapNotNull { name ->
          try {
            ServiceEnvironment.valueOf(name)
          } catch (e: Exception) {
            // Catching the exception from valueOf keeps one bad name from failing the whole
            // update.
            null
          }
        },
      hidden = arguments.hidden,
    )
  }
}
