/*
 * Wraps another ViewState renderer and forwards each state to it unchanged during composition.
 */
package app.compose.components

import androidx.compose.runtime.Composable
import com.caltano.platform.ui.componentCore.ViewState

class ViewStateDelegatingRenderer(
    private val renderer: @Composable (ViewState) -> Unit,
) : @Composable (ViewState) -> Unit {
    @Composable
    override fun invoke(state: ViewState) {
        renderer(state)
    }
}
