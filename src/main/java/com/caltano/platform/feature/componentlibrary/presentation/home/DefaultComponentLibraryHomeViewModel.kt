/*
 * Turns component library home screen intents into external events and builds the view state from
 * common state alone. Each intent is forwarded one-to-one, and a clicked component's name passes
 * through unchanged. The model state is never altered here. The base model receives the
 * single-thread dispatcher, the model state factory and the shared dependencies.
 */
package com.caltano.platform.feature.componentlibrary.presentation.home

import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeExternalEvent.DidClickOnComponent
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeExternalEvent.DidClickOnShareSheetDemo
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeIntent.OnComponentClicked
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeIntent.OnShareSheetDemoClicked
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultComponentLibraryHomeViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<
    ComponentLibraryHomeModelState,
    ComponentLibraryHomeArguments,
    ComponentLibraryHomeIntent,
    ComponentLibraryHomeViewState,
    ComponentLibraryHomeExternalEvent,
    >(
    singleThreadDispatcher,
    ComponentLibraryHomeModelStateFactory,
    viewModelDependencies,
),
    ComponentLibraryHomeViewModel {
    /**
     * The state argument goes unused: both branches only emit an external event, leaving
     * navigation to whatever receives these events.
     */
    override suspend fun handleIntent(state: ComponentLibraryHomeModelState, intent: ComponentLibraryHomeIntent) {
        when (intent) {
            is OnComponentClicked -> {
                handleExternalEvent(DidClickOnComponent(intent.componentName))
            }
            OnShareSheetDemoClicked -> handleExternalEvent(DidClickOnShareSheetDemo)
        }
    }

    /**
     * mapCommonState derives the common view state from the model state and the string provider.
     * Nothing else is added, so the screen view state keeps its default.
     */
    override fun mapViewState(currentState: ComponentLibraryHomeModelState): ComponentLibraryHomeViewState =
        ComponentLibraryHomeViewState(mapCommonState(currentState, viewModelDependencies.stringProvider))
}
