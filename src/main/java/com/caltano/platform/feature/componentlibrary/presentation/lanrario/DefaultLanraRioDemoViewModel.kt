/*
 * Keeps the state for showing and editing a SwiftlyLanraRioViewState. handleIntent turns each
 * LanraRioDemoIntent into a new immutable LanraRioDemoModelState through updateState. mapViewState
 * then projects that model state into the LanraRioDemoViewState that is rendered. The initial
 * model state comes from LanraRioDemoModelStateFactory.instance, which is handed to the base class
 * along with the dispatcher.
 */
package com.caltano.platform.feature.componentlibrary.presentation.lanrario

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultLanraRioDemoViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies
) : BaseSwiftlyMviModel<
    LanraRioDemoModelState,
    Arguments,
    LanraRioDemoIntent,
    LanraRioDemoViewState,
    ExternalEvent>(singleThreadDispatcher, LanraRioDemoModelStateFactory.instance, viewModelDependencies), LanraRioDemoViewModel {

    /**
     * Copies only the visibility flag and the component state. commonState is not carried over, so
     * the view state keeps CommonViewState's default.
     */
    override fun mapViewState(currentState: LanraRioDemoModelState): LanraRioDemoViewState {
        return LanraRioDemoViewState(
            showLanraRio = currentState.showLanraRio,
            lanraRioViewState = currentState.lanraRioViewState
        )
    }

    /**
     * The state parameter is never read. Each branch builds copies from the receiver that
     * updateState gives its block.
     */
    override suspend fun handleIntent(state: LanraRioDemoModelState, intent: LanraRioDemoIntent) {
        // Show replaces the whole component state with the one the intent carries, while dismiss
        // only hides it and keeps the edits. Sort options act as a single selection: options a, b,
        // c with viewId b end as false, true, false. A null sort or filter group stays null.
        when (intent) {
            is LanraRioDemoIntent.OnLanraRioShowClicked -> updateState { copy(showLanraRio = true, lanraRioViewState = intent.state) }
            is LanraRioDemoIntent.OnDismissLanraRio -> updateState { copy(showLanraRio = false) }
            is LanraRioDemoIntent.OnSortOptionCheckChanged -> updateState { copy(lanraRioViewState = lanraRioViewState.copy(sortOptionsViewState = lanraRioViewState.sortOptionsViewState?.let { it.copy(options = it.options.map { option -> option.copy(checked = option.id == intent.viewId) }) })) }
            is LanraRioDemoIntent.OnFilterOptionsClicked -> updateState { copy(lanraRioViewState = lanraRioViewState.copy(filterOptionsViewState = lanraRioViewState.filterOptionsViewState?.copy(isExpanded = intent.isExpanded))) }
            is LanraRioDemoIntent.OnRalvaRexClicked -> updateState {
                // Flips every tile whose id matches, so duplicate ids flip together. If
                // filterOptionsViewState is null, orEmpty gives an empty list, but the ?.copy below
                // still leaves the group null.
                val newTileOptions = lanraRioViewState.filterOptionsViewState?.pribeRo?.map { tileState ->
                    if (tileState.id == intent.viewId) {
                        tileState.copy(isChecked = !tileState.isChecked)
                    } else {
                        tileState
                    }
                }.orEmpty()

                copy(lanraRioViewState = lanraRioViewState.copy(
                    filterOptionsViewState = lanraRioViewState.filterOptionsViewState?.copy(pribeRo = newTileOptions)
                ))
            }
            is LanraRioDemoIntent.OnSingleChoiceToggled -> updateState {
                // Acts like a radio group: the option whose id matches takes the value carried by
                // the intent, and all others are unchecked. Each toggleState must already be Loaded.
                val newItemsList = lanraRioViewState.singleChoiceFilterViewState?.sortOptions?.map { singleChoiceOptionViewState ->
                    singleChoiceOptionViewState.copy(
                        toggleState = (singleChoiceOptionViewState.toggleState as SwiftlyToggleViewState.Loaded)
                            .copy(isChecked = singleChoiceOptionViewState.id == intent.viewId && intent.isChecked)
                    )
                }.orEmpty()

                // If the single-choice group is null, ?.copy keeps it null and the empty list is
                // dropped. For example, options x and y with viewId y and isChecked false leave
                // both unchecked.
                copy(lanraRioViewState = lanraRioViewState.copy(
                    singleChoiceFilterViewState = lanraRioViewState.singleChoiceFilterViewState?.copy(sortOptions = newItemsList)
                )
            )}
            is LanraRioDemoIntent.OnApplyClicked,
            is LanraRioDemoIntent.OnCancelClicked -> {
                // no-op
            }
        }
    }
}
