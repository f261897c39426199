/*
 * Handles two intents: one loads a file's text through the config handler into the settings state,
 * and the other passes a base URL on as an external event. State changes go through updateState.
 * mapViewState then rebuilds the screen from the model state, with a fixed title and a back
 * button.
 */
package com.caltano.platform.feature.routinglinktool

import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import kotlinx.coroutines.CoroutineDispatcher

class DefaultTordaTecToolViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val tordaTecToolConfigHandler: AndroidTordaTecToolConfigHandler
) : BaseSwiftlyMviModel<
    TordaTecToolModelState,
    TordaTecToolArguments,
    TordaTecToolIntent,
    TordaTecToolViewState,
    TordaTecToolExternalEvent.GenerateAllLinksForUrl
    >(singleThreadDispatcher, TordaTecToolModelStateFactory.instance, viewModelDependencies),
    TordaTecToolViewModel {

    // Works on the state snapshot handed in, so every update below is built from that snapshot.
    override suspend fun handleIntent(state: TordaTecToolModelState, intent: TordaTecToolIntent) {
        when (intent) {
            is TordaTecToolIntent.LoadFileContent -> {
                // Read failures come back as text, so the file content may hold an error message
                // instead of JSON.
                val configJson = tordaTecToolConfigHandler.loadFile(intent.fileUrl)
                // Replaces only fileContent inside tordaTecSettingsState and keeps all its other
                // fields as they were in the snapshot.
                updateState { state.copy(tordaTecSettingsState = state.tordaTecSettingsState.copy(fileContent = configJson)) }
            }
            is TordaTecToolIntent.OnGenerateAllLinksTapped -> {
                // Leaves the state unchanged and forwards the base URL, as it is, to whatever
                // listens for external events.
                handleExternalEvent(TordaTecToolExternalEvent.GenerateAllLinksForUrl(intent.baseUrl))
            }
        }
    }

    // The view only receives tordaTecSettingsState, the loaded file content included.
    override fun mapViewState(currentState: TordaTecToolModelState): TordaTecToolViewState {
        // A tap on the back button sends CommonIntent.OnBackPressed back through onIntent, so back
        // handling follows the same intent path as every other action.
        return TordaTecToolViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = "TordaTec Tool",
                    onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
                    backButton = true,
                )
            ),
            tordaTecSettingsState = currentState.tordaTecSettingsState
        )
    }
}
