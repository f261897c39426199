/*
 * Drives the debug tools screen as an MVI view model: it turns intents into state changes or
 * outward events and maps each state into a view state. On attach it puts the push channel ID and
 * configuration JSON into state. Selecting an environment tab updates the stored environment,
 * clears authentication and then switches environment, with a dialog shown only on iOS. Several
 * button intents are simply forwarded as external events. The view state is rebuilt from scratch
 * on each call to mapViewState, and a hidden state collapses it to EMPTY.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.inbox.debug.DebugAirshipChannelProvider
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.config.Platform
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.TabInfo
import kotlinx.coroutines.CoroutineDispatcher

/**
 * View model for the debug menu screen.
 */
class DefaultDebugToolsViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    internal val sessionInteractor: DefaultSessionInteractor,
    private val environmentSwitcher: AndroidEnvironmentSwitcher,
    internal val airshipMessageHandler: DebugAirshipChannelProvider,
    internal val internalConfigurationProvider: InternalConfigurationProviderImpl,
) : BaseSwiftlyMviModel<DebugToolsState, DebugToolsArguments, DebugToolsIntent, DebugToolsViewState, DebugToolsExternalEvent>(
    singleThreadDispatcher,
    DebugToolsStateFactory(),
    viewModelDependencies,
),
    DebugToolsViewModel {

    /**
     * Platform checks read this provider: the iOS-only dialog in switchEnvironment and the
     * iOS-only Clear Keychain entry in mapViewState.
     */
    internal val appConfigurationProvider = viewModelDependencies.appConfigurationProvider

    /**
     * The base class's attach runs first, then channelId and configurationJson are copied into
     * state. In this class they are read only here, so they are a snapshot taken at attach time.
     */
    override fun onAttached(args: DebugToolsArguments) {
        super.onAttached(args)
        updateState {
            copy(
                airshipId = airshipMessageHandler.channelId,
                appConfigurationJson = internalConfigurationProvider.configurationJson,
            )
        }
    }

    // Clears the session before switching; on iOS a dialog informs the user about the switch
    private suspend fun switchEnvironment(environment: ServiceEnvironment) {
        // Authentication is cleared before the switch, so the switcher runs with no session left
        // from the previous environment.
        sessionInteractor.clearAuthentication()
        environmentSwitcher.switchEnvironment(environment)
        // Only iOS shows the dialog; other platforms switch with no message. The dialog has no
        // buttons and an empty callback, and its title is formatted with the environment's name.
        if (appConfigurationProvider.platformConfiguration.platform == Platform.IOS) {
            showDialog(
                SwiftlyDialogViewState.ModalNoIcon(
                    "DebugMenuIntent.OnEnvironmentChange",
                    viewModelDependencies.stringProvider.formatted(Strings.debug_menu_environment_switch_dialog_title, environment.name),
                    viewModelDependencies.stringProvider.string(Strings.debug_menu_environment_switch_dialog_description),
                    emptyList(),
                    {},
                )
            )
        }
    }

    /**
     * Update the state or emit an external event based on the intent
     */
    override suspend fun handleIntent(state: DebugToolsState, intent: DebugToolsIntent) {
        when (intent) {
            // Throws a plain Exception with a fixed message, and nothing in this method catches
            // it.
            DebugToolsIntent.OnCrashApp -> throw Exception("Debug test crash")
            is DebugToolsIntent.OnEnvironmentTabSelected -> {
                // The lookup uses modelState, not the state parameter. getOrNull drops an
                // out-of-range index: tapping index 5 with three environments changes nothing and
                // switches nothing.
                val environment = modelState.availableEnvironments.getOrNull(intent.index)
                if (environment != null) {
                    // State is updated before the suspending switch, so the selected tab already
                    // reflects the new environment while the switch runs.
                    updateState { copy(serviceEnvironment = environment) }
                    switchEnvironment(environment)
                }
            }
            // These three intents change no state and only emit the matching external event.
            DebugToolsIntent.OnTordaTecToolClicked -> {
                handleExternalEvent(DebugToolsExternalEvent.DidClickTordaTecTool)
            }
            // The token override button built in mapViewState calls handleExternalEvent directly,
            // so it emits the same DidClickTokenOverride without passing through this branch.
            DebugToolsIntent.OnStartTokenOverride -> {
                handleExternalEvent(DebugToolsExternalEvent.DidClickTokenOverride)
            }
            DebugToolsIntent.OnLanraRelSamplesClicked -> {
                handleExternalEvent(DebugToolsExternalEvent.DidClickLanraRelSamples)
            }
            // The hidden flag only affects mapViewState, which returns EMPTY while it is true.
            DebugToolsIntent.OnShow -> updateState { copy(hidden = false) }
            DebugToolsIntent.OnHide -> updateState { copy(hidden = true) }
        }
    }

    /**
     * Map the states to view state representation
     */
    override fun mapViewState(currentState: DebugToolsState): DebugToolsViewState {
        val environment = currentState.serviceEnvironment
        val availableEnvironments = currentState.availableEnvironments
        // When hidden, nothing else is built, including the common state and all buttons.
        if (currentState.hidden) {
            return DebugToolsViewState.EMPTY
        }
        // Common view state comes from the same state snapshot as the rest of this mapping.
        val commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider)
        // Primary button - Crash tester
        val crashButtonState = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.crash_app_label)),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Failed,
            height = SwiftlyButtonHeight.Tall,
        )
        // The click goes through onIntent, reaches handleIntent and comes out as
        // DidClickTordaTecTool.
        val tordaTecToolButton = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text("Routing Link Tool"),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
            onClick = {
                onIntent(DebugToolsIntent.OnTordaTecToolClicked)
            },
        )
        // indexOfFirst returns -1 when the environment is missing or null, which falls back to 0.
        // With [A, B, C] and B selected the result is 1, and with D it is 0.
        val selectedIndex = availableEnvironments.indexOfFirst { it == environment }
            .takeIf { it >= 0 } ?: 0

        // accessToken, airshipId and appConfigurationJson are read from modelState, while the
        // other fields use currentState.
        return DebugToolsViewState(
            commonViewState = commonViewState,
            crashAppButtonViewState = crashButtonState,
            tordaTecToolButtonViewState = tordaTecToolButton,
            tokenOverrideButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text("Token Override"),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
                onClick = {
                    handleExternalEvent(DebugToolsExternalEvent.DidClickTokenOverride)
                },
            ),
            accessToken = modelState.accessToken,
            copyAccessTokenLabel = viewModelDependencies.stringProvider.string(
                Strings.copy_access_token_label
            ),
            airshipId = modelState.airshipId,
            copyAirshipIdTextViewState = SwiftlyTextViewState(
                "",
                SemanticText.Raw("Copy Airship ID"),
                SemanticTypography.BodyRegular,
                SemanticColor.LayoutOnSurface
            ),
            copyAppConfigurationTextViewState = SwiftlyTextViewState(
                id = "copy_app_configuration",
                semanticText = SemanticText.Res(Strings.debug_menu_copy_configuration_button_label),
                typography = SemanticTypography.BodyRegular,
                semanticColor = SemanticColor.LayoutOnSurface,
            ),
            appConfigurationJson = modelState.appConfigurationJson,
            environmentSwitcher = if (currentState.environmentSwitcherEnabled && availableEnvironments.isNotEmpty() && environment != null) {
                // Tabs are built only when the switcher is enabled, the list is non-empty and an
                // environment is set. Each tab id is the first position of its entry, so duplicate
                // entries would share one id. A tapped index goes back through
                // OnEnvironmentTabSelected, so tapping 2 in [X, Y, Z] selects Z.
                SwiftlyTabsViewState(
                    availableTabs = availableEnvironments.map { environment ->
                        TabInfo(
                            id = availableEnvironments.indexOf(environment),
                            name = environment.name,
                        )
                    },
                    selectedTabIndex = selectedIndex,
                    onTap = { index -> onIntent(DebugToolsIntent.OnEnvironmentTabSelected(index)) },
                )
            } else {
                // Any failed condition leaves the view state with no environment switcher.
                null
            },
            lanraRelSamplesButtonViewState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text("Component Library Samples"),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
                onClick = {
                    onIntent(DebugToolsIntent.OnLanraRelSamplesClicked)
                },
            ),
            clearKeyChainTextViewState = if (appConfigurationProvider.platformConfiguration.platform == Platform.IOS) {
                // The Clear Keychain text is only built for iOS.
                SwiftlyTextViewState(
                    "",
                    SemanticText.Raw("Clear Keychain"),
                    SemanticTypography.BodyRegular,
                    SemanticColor.LayoutOnSurface
                )
            } else with(Unit) {
                // On any other platform the with block just evaluates to null, so there is no
                // keychain entry.
                null
            },
        )
    }
}
