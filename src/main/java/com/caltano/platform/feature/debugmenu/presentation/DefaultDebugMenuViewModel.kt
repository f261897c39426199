/*
 * Runs a debug menu screen that hosts four child view models behind a row of top tabs: three
 * MutableConfigurationViewModel instances (app config, feature flags, internal config) and a
 * DebugToolsViewModel. Each child is told whether it starts hidden by comparing its tab's position
 * in availableTopTabs with selectedTopTabIndex. Selecting a tab stores the new index, then sends a
 * show intent to the matching child and a hide intent to every other listed child. Tools clicks
 * are forwarded upward as DebugMenuExternalEvent values. The mapped view state sends tab taps and
 * the back button back through onIntent.
 */
package com.caltano.platform.feature.debugmenu.presentation

import app.debugmenu2.DebugMenuStateUpdater
import app.ui.functions.GridErrorAndMenuReducer
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TabInfo
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultDebugMenuViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    internal val internalConfigurationProvider: InternalConfigurationProviderImpl,
    val appConfigurationViewModel: MutableConfigurationViewModel,
    val featureFlagsViewModel: MutableConfigurationViewModel,
    val internalConfigurationViewModel: MutableConfigurationViewModel,
    val debugToolsViewModel: DebugToolsViewModel,
) : CompositeViewModel<DebugMenuModelState, DebugMenuArguments, DebugMenuIntent.OnTopTabSelected, DebugMenuViewState, DebugMenuExternalEvent>(
    children = listOf(
        appConfigurationViewModel,
        featureFlagsViewModel,
        internalConfigurationViewModel,
        debugToolsViewModel,
    ),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = DebugMenuModelStateFactory.INSTANCE,
),
    DebugMenuViewModel {

    internal val appConfigurationProvider: AppConfigurationProvider = viewModelDependencies.appConfigurationProvider

    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: DebugMenuArguments): Arguments {
        args as DebugMenuArguments
        return when (child) {
            // The empty-list guard matters because indexOf returns -1 when no tabs are known. With
            // an empty list and a selected index of 0, isTabHidden would give -1 != 0, which is
            // true. The guard returns false instead, so the app config child starts visible.
            appConfigurationViewModel -> MutableConfigurationArguments(
                MutableConfigurationType.AppConfig,
                if (modelState.availableTopTabs.isEmpty()) false else isTabHidden(TopTab.AppConfigs),
            )

            // There is no empty-list guard here, so if FeatureFlags is missing from
            // availableTopTabs this child starts hidden, unless the selected index is -1.
            featureFlagsViewModel -> MutableConfigurationArguments(
                MutableConfigurationType.FeatureFlags,
                isTabHidden(TopTab.FeatureFlags)
            )

            internalConfigurationViewModel -> MutableConfigurationArguments(
                MutableConfigurationType.InternalConfig,
                isTabHidden(TopTab.InternalConfigs)
            )

            // Any object other than the four children given to the superclass reaches the else
            // branch and throws IllegalStateException.
            debugToolsViewModel -> DebugToolsArguments(isTabHidden(TopTab.Tools))
            else -> error("Unknown child $child")
        }
    }

    /**
     * Only the three tools events are mapped. Any other event matches no branch and is dropped
     * here.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            DebugToolsExternalEvent.DidClickTordaTecTool ->
                handleExternalEvent(DebugMenuExternalEvent.DidClickTordaTecTool)

            DebugToolsExternalEvent.DidClickTokenOverride ->
                handleExternalEvent(DebugMenuExternalEvent.DidClickTokenOverride)

            DebugToolsExternalEvent.DidClickLanraRelSamples ->
                handleExternalEvent(DebugMenuExternalEvent.DidClickLanraRelSamples)
        }
    }

    override suspend fun handleIntent(state: DebugMenuModelState, intent: DebugMenuIntent.OnTopTabSelected) =
        when (val selectedIntent = intent as DebugMenuIntent) {
            is DebugMenuIntent.OnTopTabSelected -> {
                // The stored index comes from the tap unchanged. The lookup below throws
                // IndexOutOfBoundsException if that index is outside availableTopTabs.
                updateState(DebugMenuStateUpdater(selectedIntent.index))
                val selectedTab = modelState.availableTopTabs[selectedIntent.index]
                // Each listed tab sends exactly one intent to its child. For example, with tabs
                // [AppConfigs, Tools] and index 1, the app config child gets OnHide and the tools
                // child gets OnShow. The feature flag and internal config children get nothing and
                // keep their earlier visibility.
                modelState.availableTopTabs.forEach { tab ->
                    when (tab) {
                        TopTab.AppConfigs -> appConfigurationViewModel.onIntent(
                            if (tab == selectedTab)
                                MutableConfigurationIntent.OnShow
                            else
                                MutableConfigurationIntent.OnHide
                        )

                        TopTab.FeatureFlags -> featureFlagsViewModel.onIntent(
                            if (tab == selectedTab)
                                MutableConfigurationIntent.OnShow
                            else
                                MutableConfigurationIntent.OnHide
                        )

                        TopTab.InternalConfigs -> internalConfigurationViewModel.onIntent(
                            if (tab == selectedTab)
                                MutableConfigurationIntent.OnShow
                            else
                                MutableConfigurationIntent.OnHide
                        )

                        TopTab.Tools -> debugToolsViewModel.onIntent(
                            if (tab == selectedTab)
                                DebugToolsIntent.OnShow
                            else
                                DebugToolsIntent.OnHide
                        )
                    }
                }
            }
        }

    /**
     * A tab is hidden when its position differs from the selected index. For example, with tabs
     * [FeatureFlags, Tools] and selected index 1, Tools (position 1) is shown and FeatureFlags
     * (position 0) is hidden.
     */
    private fun isTabHidden(tab: TopTab): Boolean =
        modelState.availableTopTabs.indexOf(tab) != modelState.selectedTopTabIndex

    /**
     * The title lookup casts the string provider to AndroidSwiftlyStringProvider, so any other
     * provider type throws ClassCastException. Tab ids come from indexOf, so a repeated tab takes
     * the id of its first occurrence and onTap would report that index.
     */
    override fun mapViewState(currentState: DebugMenuModelState): DebugMenuViewState =
        DebugMenuViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                        Strings.debug_menu_title
                    ),
                    backButton = true,
                    onBackButtonClick = {
                        onIntent(CommonIntent.OnBackPressed)
                    },
                ),
            ),
            topTabsViewState = SwiftlyTabsViewState(
                id = "top_tabs",
                availableTabs = currentState.availableTopTabs.map { tab ->
                    TabInfo(
                        id = currentState.availableTopTabs.indexOf(tab),
                        name = tab.title
                    )
                },
                selectedTabIndex = currentState.selectedTopTabIndex,
                onTap = { selectedIndex ->
                    onIntent(DebugMenuIntent.OnTopTabSelected(selectedIndex))
                }
            )
        )

    /**
     * The superclass attach runs before the reducer is applied. The reducer's result is cast back
     * to DebugMenuModelState, and that cast throws if the reducer returns another state type.
     */
    override fun onAttached(args: DebugMenuArguments) {
        args as DebugMenuArguments
        super.onAttached(args)
        updateState { GridErrorAndMenuReducer(this@DefaultDebugMenuViewModel, 1)(this) as DebugMenuModelState }
    }
}
