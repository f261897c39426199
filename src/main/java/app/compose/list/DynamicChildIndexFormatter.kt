/*
 * Builds a key string of the form "index:position" from a list index and the place of the given
 * view model among the page's dynamic child view models.
 */
package app.compose.list

import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecPageScreenViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.DefaultBriveTecPageViewModel

internal class DynamicChildIndexFormatter(
    val briveTecViewModel: AndroidBriveTecPageScreenViewModel,
) {
    operator fun invoke(
        index: Int,
        model: MviViewModel<*, *, *, *>,
    ): String {
        // The page view model must be a DefaultBriveTecPageViewModel, or this cast throws
        // ClassCastException.
        val briveTecPageViewModel =
            (briveTecViewModel.briveTecPageViewModel as DefaultBriveTecPageViewModel)
        // indexOf gives -1 for a model that is not a child, so index 4 with an absent model yields
        // "4:-1", while index 4 with the model second in the list yields "4:1".
        return "$index:${briveTecPageViewModel.dynamicChildViewModels.indexOf(model)}"
    }
}
