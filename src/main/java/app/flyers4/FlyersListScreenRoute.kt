/*
 * Wraps the flyers list screen as a four-argument function taking a column scope, view state,
 * composer and flags. It builds a composable lambda that draws FlyersListScreen with the held view
 * model and the given state, then hands that lambda to JavaComposeBridge.
 */
package app.flyers4

import androidx.compose.runtime.Composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.flyers.list.FlyersListScreen
import com.caltano.platform.flyers.presentation.list.AndroidFlyersListViewModel
import com.caltano.platform.flyers.presentation.list.FlyersListViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

class FlyersListScreenRoute(
    private val viewModel: AndroidFlyersListViewModel
) : Function4<ColumnScope, FlyersListViewState, Composer?, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        viewState: FlyersListViewState,
        composer: Composer?,
        flags: Int,
    ) {
        val content: @Composable () -> Unit = { FlyersListScreen(viewModel, viewState) }
        // composer!! throws NullPointerException when a null composer is passed; scope and flags
        // go unused, and the bridge always receives 1.
        JavaComposeBridge.invoke(content, composer!!, 1)
    }
}
