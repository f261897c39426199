/*
 * Toggles the expanded state of the filter options: it sends the viewModel a new click intent with
 * `isExpanded` flipped from the captured intent.
 */
package app.reducers

import com.caltano.platform.feature.componentlibrary.presentation.lanrario.DefaultLanraRioDemoViewModel
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent

internal class FilterOptionsClickHandler(private val viewModel: DefaultLanraRioDemoViewModel, private val intent: LanraRioDemoIntent): (String) -> Unit {
    override fun invoke(p1: String) {
        // The `String` argument is ignored. The captured `intent` must be
        // `OnFilterOptionsClicked`, or the cast throws.
        viewModel.onIntent(LanraRioDemoIntent.OnFilterOptionsClicked(!(intent as LanraRioDemoIntent.OnFilterOptionsClicked).isExpanded))
    }
}
