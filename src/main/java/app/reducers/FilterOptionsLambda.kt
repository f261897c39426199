/*
 * Reducer that opens or closes the filter options panel in LanraRioDemoModelState. It rebuilds the
 * Brand headline with an arrow matching the intent's isExpanded and stores the same flag, leaving
 * all other state as it was. The new headline's tap action is a FilterOptionsClickHandler built
 * from the same view model and intent. When filterOptionsViewState is null, it stays null.
 */
package app.reducers

import com.caltano.platform.feature.componentlibrary.presentation.lanrario.DefaultLanraRioDemoViewModel
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoModelState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState

internal class FilterOptionsLambda(
    private val viewModel: DefaultLanraRioDemoViewModel,
    private val intent: LanraRioDemoIntent
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as LanraRioDemoModelState
        return state.copy(
            lanraRioViewState = state.lanraRioViewState.run {
                copy(
                    filterOptionsViewState = filterOptionsViewState?.run {
                        // An isExpanded of true shows ArrowDropDown and false shows ArrowDropUp.
                        // The intent must be OnFilterOptionsClicked, or the cast throws.
                        copy(
                            headlineViewState = SwiftlyHeadlineViewState.TrailingIcon(
                                title = SemanticText.Raw("Brand"),
                                iconTrailing = if ((intent as LanraRioDemoIntent.OnFilterOptionsClicked).isExpanded) SemanticIcon.ArrowDropDown else SemanticIcon.ArrowDropUp,
                                tapAction = FilterOptionsClickHandler(viewModel, intent)
                            ),
                            isExpanded = intent.isExpanded
                        )
                    }
                )
            }
        )
    }
}
