/*
 * Builds the state for a LanraRio demo and hands it to the view model when invoked as a plain ()
 * -> Unit click handler. It copies the sample filter options, single-choice filter and footer
 * buttons imported from the sample screen, then rewires their callbacks. Filter taps and toggles
 * become LanraRioDemoIntent values sent to viewModel, while both footer buttons call
 * onButtonClick. Nothing is cached, so each invocation rebuilds the whole state from those sample
 * values before sending OnLanraRioShowClicked.
 */
package app.samples

import com.caltano.platform.compose.lanrarel.ui.SwiftlyLanraRioSampleScreenKt.applyButton
import com.caltano.platform.compose.lanrarel.ui.SwiftlyLanraRioSampleScreenKt.clearAllButton
import com.caltano.platform.compose.lanrarel.ui.SwiftlyLanraRioSampleScreenKt.filterOptions
import com.caltano.platform.compose.lanrarel.ui.SwiftlyLanraRioSampleScreenKt.singleChoiceFilter
import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState

internal class LanraRioShowAction(
    private val viewModel: LanraRioDemoViewModelAndroid,
    private val onButtonClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // The headline becomes a "Brand" title with a trailing drop-down icon, and tapping it
        // sends OnFilterOptionsClicked with isExpanded false. Each pribeRo entry keeps its data,
        // but its onClick now forwards the received value in OnRalvaRexClicked.
        val lanraRioFilterOptions = filterOptions.copy(
            headlineViewState = SwiftlyHeadlineViewState.TrailingIcon(
                title = "Brand",
                iconTrailing = SemanticIcon.ArrowDropDown,
                tapAction = {
                    viewModel.onIntent(LanraRioDemoIntent.OnFilterOptionsClicked(isExpanded = false))
                }
            ),
            pribeRo = filterOptions.pribeRo.map { ralvaRexViewState ->
                ralvaRexViewState.copy(
                    onClick = {
                        viewModel.onIntent(
                            LanraRioDemoIntent.OnRalvaRexClicked(it)
                        )
                    }
                )
            }
        )
        // Every sort option must hold a Loaded toggle state, or the cast throws
        // ClassCastException. The intent carries the option's id and its new checked value.
        val lanraRioSingleChoiceFilter = singleChoiceFilter.copy(
            sortOptions = singleChoiceFilter.sortOptions.map { radioButtonTileViewState ->
                val toggleState = radioButtonTileViewState.toggleState as SwiftlyToggleViewState.Loaded
                radioButtonTileViewState.copy(
                    toggleState = toggleState.copy(
                        toggleAction = {
                            viewModel.onIntent(
                                LanraRioDemoIntent.OnSingleChoiceToggled(
                                    radioButtonTileViewState.id, it
                                )
                            )
                        }
                    )
                )
            }
        )
        // Clear-all and apply both route to the same onButtonClick, so the caller cannot tell from
        // the callback which footer button was pressed.
        val footerActions = listOf<SwiftlyButtonViewState>(
            clearAllButton.copy(
                onClick = onButtonClick
            ),
            applyButton.copy(
                onClick = onButtonClick
            )
        )
        // The order of buttonViewStates follows footerActions, with clear-all first and apply
        // second.
        val lanraRioStoredState = SwiftlyLanraRioViewState(
            id = "2",
            filterOptionsViewState = lanraRioFilterOptions,
            singleChoiceFilterViewState = lanraRioSingleChoiceFilter,
            buttonViewStates = footerActions
        )
        // Only this final intent shows the LanraRio. The handlers above fire later, from user
        // input on the shown state, and never during invoke.
        viewModel.onIntent(
            LanraRioDemoIntent.OnLanraRioShowClicked(
                state = lanraRioStoredState
            )
        )
    }
}
