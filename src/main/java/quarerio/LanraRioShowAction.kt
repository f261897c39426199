/*
 * Acts as a parameterless callback whose behaviour depends on a kind code fixed at construction,
 * and it casts its two untyped values to match that kind. Callers must pass values of the matching
 * types, or the casts fail with ClassCastException. In the demo branch it copies shared sample
 * sort, filter, single-choice and button view states and attaches callbacks tied to the view model
 * to every interactive element. It then combines these into one view state and sends it to the
 * view model as a show-clicked intent.
 */
package quarerio

import com.caltano.platform.compose.lanrarel.ui.SwiftlyLanraRioSampleScreenKt.applyButton
import com.caltano.platform.compose.lanrarel.ui.SwiftlyLanraRioSampleScreenKt.clearAllButton
import com.caltano.platform.compose.lanrarel.ui.SwiftlyLanraRioSampleScreenKt.filterOptions
import com.caltano.platform.compose.lanrarel.ui.SwiftlyLanraRioSampleScreenKt.singleChoiceFilter
import com.caltano.platform.compose.lanrarel.ui.SwiftlyLanraRioSampleScreenKt.sortOptions
import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState
import com.urbanairship.automation.AutomationSchedule
import com.urbanairship.automation.AutomationTrigger
import app.samples.FilterOptionsClickLambda
import app.samples.LanraRioRalvaRexHandler
import app.samples.SingleChoiceToggleLambda
import app.samples.SortOptionCheckLambda

// Kind 0 builds a log message for a schedule trigger; any other kind shows the refine menu demo.
class LanraRioShowAction(
    val `$kind`: Int,
    val `$data`: Any?,
    val `$callback`: Any?,
) : () -> Any {
    override fun invoke(): Any {
        when (`$kind`) {
            0 -> {
                // This branch only returns the string built from the two cast objects, and the
                // caller decides what to do with it.
                val schedule = (`$data` as AutomationSchedule).a
                val trigger = (`$callback` as AutomationTrigger).a
                return "Failed to get trigger for schedule $schedule trigger $trigger"
            }
            else -> {
                val viewModel = `$data` as LanraRioDemoViewModelAndroid
                // The same function becomes the onClick of both the clear-all and the apply
                // buttons below.
                val snackbarHost = `$callback` as () -> Unit
                val raw = sortOptions
                // The shared sample states are copied, not mutated. Each sort option gets a
                // check-change handler built from the view model and from that specific option.
                val updatedSortOptions =
                    raw.copy(
                        options =
                            raw.options.map { sortOption ->
                                sortOption.copy(
                                    onCheckedChange = SortOptionCheckLambda(viewModel, sortOption) as (Boolean) -> Unit,
                                )
                            },
                    )
                val raw2 = filterOptions

                // The filter headline is replaced by a trailing-icon headline titled Brand whose
                // tap goes through a handler built from the view model. Every pribeRo item also
                // gets a click handler built from the view model.
                val updatedFilterOptions =
                    raw2.copy(
                        headlineViewState =
                            SwiftlyHeadlineViewState.TrailingIcon(
                                title = "Brand",
                                iconTrailing = SemanticIcon.ArrowDropDown,
                                tapAction = FilterOptionsClickLambda(viewModel),
                            ),
                        pribeRo =
                            raw2.pribeRo.map { ralvaRex ->
                                ralvaRex.copy(
                                    onClick = LanraRioRalvaRexHandler(viewModel),
                                )
                            },
                    )
                val raw3 = singleChoiceFilter
                val updatedSingleChoice =
                    raw3.copy(
                        sortOptions =
                        raw3.sortOptions.map { sortOptionsWithToggle ->
                                sortOptionsWithToggle.copy(
                                    toggleState =
                                    (sortOptionsWithToggle.toggleState as SwiftlyToggleViewState.Loaded).copy(
                                        toggleAction = SingleChoiceToggleLambda(viewModel, sortOptionsWithToggle) as (Boolean) -> Unit,
                                    ),
                                )
                            },
                    )

                val updatedCtas = listOf(
                    clearAllButton.copy(onClick = snackbarHost),
                    applyButton.copy(onClick = snackbarHost),
                )

                val updatedLanraRio = SwiftlyLanraRioViewState(
                    "1",
                    sortOptionsViewState = updatedSortOptions,
                    filterOptionsViewState = updatedFilterOptions,
                    singleChoiceFilterViewState = updatedSingleChoice,
                    buttonViewStates = updatedCtas,
                )

                // The fully wired view state reaches the view model only through this intent.
                viewModel.onIntent(
                    LanraRioDemoIntent.OnLanraRioShowClicked(updatedLanraRio),
                )
                // Returning Unit lets both branches satisfy the Any return type of invoke.
                return Unit
            }
        }
    }
}
