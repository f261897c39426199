/*
 * Reducer that loads one flyer page into the fullscreen flyer state. It copies the previous state
 * and sets the page itself, its total page count, its flyer type and a date range text. The text
 * comes from the view model's dependencies. pageNumber and any other fields are carried over
 * unchanged, so the current position survives a page update.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flyers.fullscreen

import com.caltano.platform.domain.flyers.model.SwiftlyFlyerPage
import com.caltano.platform.flyers.presentation.fullscreen.DefaultFullscreenFlyerViewModel
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerModelState
import com.caltano.platform.util.date.DateFormat

internal class FlyerPageStateReducer(
    private val page: SwiftlyFlyerPage,
    private val viewModel: DefaultFullscreenFlyerViewModel
) :
    (FullscreenFlyerModelState) -> FullscreenFlyerModelState {

    override fun invoke(prevState: FullscreenFlyerModelState): FullscreenFlyerModelState {
        // validFrom and validTo are formatted separately with the same MonthDayDoubleDigit format
        // and joined with a spaced hyphen.
        return prevState.copy(
            totalPages = page.totalPageCount,
            flyerPage = page,
            flyerType = page.flyerType,
            flyerDateRangeText = viewModel.viewModelDependencies.formatters.dateTimeFormatter.format(
                page.validFrom,
                DateFormat.MonthDayDoubleDigit
            ) + " - " + viewModel.viewModelDependencies.formatters.dateTimeFormatter.format(
                page.validTo,
                DateFormat.MonthDayDoubleDigit
            )
        )
    }
}
