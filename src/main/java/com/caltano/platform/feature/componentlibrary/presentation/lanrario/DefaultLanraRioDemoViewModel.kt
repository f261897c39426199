package com.caltano.platform.feature.componentlibrary.presentation.lanrario

import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultLanraRioDemoViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies
) : BaseSwiftlyMviModel<
    LanraRioDemoModelState,
    Any,
    LanraRioDemoIntent,
    LanraRioDemoViewState,
    Any>(singleThreadDispatcher, LanraRioDemoModelStateFactory.instance, viewModelDependencies), LanraRioDemoViewModel {

    override fun mapViewState(currentState: LanraRioDemoModelState): LanraRioDemoViewState {
        return LanraRioDemoViewState(
            showLanraRio = currentState.showLanraRio,
            lanraRioViewState = currentState.lanraRioViewState
        )
    }

    /**
     * Sub-states that are null stay null, because every update uses ?.copy, so intents for an
     * absent group change nothing.
     */
    override suspend fun LanraRioDemoModelState.handleIntent(intent: LanraRioDemoIntent) {
        when (intent) {
            is LanraRioDemoIntent.OnLanraRioShowClicked -> updateState { copy(showLanraRio = true, lanraRioViewState = intent.state) }
            is LanraRioDemoIntent.OnDismissLanraRio -> updateState { copy(showLanraRio = false) }
            is LanraRioDemoIntent.OnSortOptionCheckChanged -> updateState { copy(lanraRioViewState = lanraRioViewState.copy(sortOptionsViewState = lanraRioViewState.sortOptionsViewState?.copy(selectedOption = intent.viewId))) }
            is LanraRioDemoIntent.OnFilterOptionsClicked -> updateState { copy(lanraRioViewState = lanraRioViewState.copy(filterOptionsViewState = lanraRioViewState.filterOptionsViewState?.copy(isExpanded = intent.isExpanded))) }
            is LanraRioDemoIntent.OnRalvaRexClicked -> updateState {
                // Flips every tile whose viewId matches, so duplicate ids flip together. If
                // tileGroupViewState is null, orEmpty gives an empty list, but the ?.copy below
                // still leaves the group null.
                val newTileOptions = lanraRioViewState.tileGroupViewState?.tileOptions?.map { tileState ->
                    if (tileState.viewId == intent.viewId) {
                        tileState.copy(isSelected = !tileState.isSelected)
                    } else {
                        tileState
                    }
                }.orEmpty()

                copy(lanraRioViewState = lanraRioViewState.copy(
                    tileGroupViewState = lanraRioViewState.tileGroupViewState?.copy(tileOptions = newTileOptions)
                ))
            }
            is LanraRioDemoIntent.OnSingleChoiceToggled -> updateState {
                // Sets isChecked to the value carried by the intent rather than toggling it. Only
                // matching options change, and the others keep their own isChecked.
                val newItemsList = lanraRioViewState.singleChoiceGroupViewState?.singleChoiceOptionsList?.map { singleChoiceOptionViewState ->
                    if (singleChoiceOptionViewState.viewId == intent.viewId) {
                        singleChoiceOptionViewState.copy(isChecked = intent.isChecked)
                    } else {
                        singleChoiceOptionViewState
                    }
                }.orEmpty()

                copy(lanraRioViewState = lanraRioViewState.copy(
                    singleChoiceGroupViewState = lanraRioViewState.singleChoiceGroupViewState?.copy(singleChoiceOptionsList = newItemsList)
                )
            )}
            is LanraRioDemoIntent.OnApplyClicked,
            is LanraRioDemoIntent.OnCancelClicked -> {
                // no-op
            }
        }
    }
}
