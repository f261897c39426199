package quarerio

import com.caltano.platform.compose.lanrarel.ui.applyButton
import com.caltano.platform.compose.lanrarel.ui.clearAllButton
import com.caltano.platform.compose.lanrarel.ui.filterOptions
import com.caltano.platform.compose.lanrarel.ui.singleChoiceFilter
import com.caltano.platform.compose.lanrarel.ui.sortOptions
import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState
import com.urbanairship.automation.AutomationSchedule
import com.urbanairship.automation.AutomationTrigger
import app.cashback.suppliers.ErrorAndActionDispatcher
import app.samples.LanraRioRalvaRexHandler
import app.samples.SingleChoiceToggleLambda
import app.samples.SortOptionCheckLambda

// Kind 0 builds a log message for a schedule trigger; any other kind shows the refine menu demo.
class LanraRioShowAction(
    val `$kind`: Int,
    val `$data`: Any?,
    val `$callback`: Any?,
) : () -> Any {
    /**
     * Kind 0 returns a message String; any other kind wires up and shows the demo menu, then
     * returns Unit.
     */
    override fun invoke(): Any {
        when (`$kind`) {
            0 -> {
                // Kind 0 requires a schedule and a trigger; any other types throw
                // ClassCastException here.
                val schedule = (`$data` as AutomationSchedule).a
                val trigger = (`$callback` as AutomationTrigger).a
                return "Failed to get trigger for schedule $schedule trigger $trigger"
            }
            else -> {
                // Other kinds require the view model and a no-argument callback, or the casts
                // throw ClassCastException.
                val viewModel = `$data` as LanraRioDemoViewModelAndroid
                val snackbarHost = `$callback` as () -> Unit
                // The shared sortOptions is left unchanged; each copied option gets its own check
                // handler bound to this view model and that option.
                val raw = sortOptions
                val updatedSortOptions =
                    raw.copy(
                        options =
                            raw.options.map { sortOption ->
                                sortOption.copy(
                                    onChecked = SortOptionCheckLambda(viewModel, sortOption),
                                )
                            },
                    )
                val raw2 = filterOptions

                // The headline is replaced by a "Brand" dropdown headline, and every toggle tile
                // gets a handler bound to this view model.
                val updatedFilterOptions =
                    raw2.copy(
                        headline =
                            SwiftlyHeadlineViewState.TrailingIcon(
                                title = "Brand",
                                trailingIcon = SemanticIcon.ArrowDropDown,
                                onClicked = ErrorAndActionDispatcher(viewModel, 2),
                            ),
                        pribeRo =
                            raw2.pribeRo.map { ralvaRex ->
                                ralvaRex.copy(
                                    onToggleSelected = LanraRioRalvaRexHandler(viewModel),
                                )
                            },
                    )
                val raw3 = singleChoiceFilter
                // Every option's toggleState must be Loaded; any other state throws
                // ClassCastException at the cast.
                val updatedSingleChoice =
                    raw3.copy(
                        sortOptions =
                        raw3.sortOptions.map { sortOptionsWithToggle ->
                                sortOptionsWithToggle.copy(
                                    toggleState =
                                    (sortOptionsWithToggle.toggleState as SwiftlyToggleViewState.Loaded).copy(
                                        onToggleSelected = SingleChoiceToggleLambda(viewModel, sortOptionsWithToggle),
                                    ),
                                )
                            },
                    )

                // Clear all and apply both run the same callback.
                val updatedCtas = listOf(
                    clearAllButton.copy(onClicked = snackbarHost),
                    applyButton.copy(onClicked = snackbarHost),
                )

                val updatedLanraRio = SwiftlyLanraRioViewState(
                    "1",
                    sortOptions = updatedSortOptions,
                    filterOptions = updatedFilterOptions,
                    singleChoiceFilter = updatedSingleChoice,
                    ctas = updatedCtas,
                )

                // The menu is sent only after every handler has been attached, so it never shows
                // with unbound actions.
                viewModel.onIntent(
                    LanraRioDemoIntent.OnLanraRioShowClicked(updatedLanraRio),
                )
                return Unit
            }
        }
    }
}
