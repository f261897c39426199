package app.deferred.bn

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyFakeGarnevioViewState
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioViewState
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.navigation.NavigationContextState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.componentCore.ViewStateFake
import priretix.compose.DatePickerConfirmAction

/**
 * Shared lambda body whose behaviour depends on [kind]:
 * - `0` adds the navigation of a [NavigationContextConfig] to a [NavGraphBuilder],
 * - `1` renders the preview of a [SwiftlyFakeGarnevioViewState] for a [ViewStateFake],
 * - any other value renders the confirm [TextButton] of a date picker.
 */
internal class SwitchingComposableLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) {

    /**
     * This constructor always sets kind to 1; changed is not used. The fake is stored as Enum<*>
     * and cast back to ViewStateFake when rendering.
     */
    constructor(viewState: SwiftlyFakeGarnevioViewState, fake: ViewStateFake<SwiftlyGarnevioViewState>, changed: Int) :
        this(1, viewState, fake as Enum<*>)

    /** Adds the navigation of the held config, using the held context state's start destination. */
    operator fun invoke(builder: NavGraphBuilder, router: BaseNavigationRouter) {
        // This overload does not check kind. It needs first to be a NavigationContextConfig and
        // second a NavigationContextState, or the casts throw.
        val config = first as NavigationContextConfig
        val contextState = second as NavigationContextState
        config.addNavigation(builder, router, contextState.startDestination)
    }

    /** Renders the garnevio preview or the date picker's confirm button. */
    @Composable
    operator fun invoke() {
        // Kind 0 also falls into the else branch here, so this overload must only be called with
        // kind 1 or with the date picker arguments.
        when (kind) {
            1 -> {
                val viewState = first as SwiftlyFakeGarnevioViewState
                val fake = second as Enum<*>
                viewState.RenderPreview(fake as ViewStateFake<SwiftlyGarnevioViewState>)
            }
            else -> {
                // first must be the confirm callback and second the DatePickerState.
                val onConfirm = first as Function1<*, *>
                val datePickerState = second as DatePickerState
                val confirmAction = remember(onConfirm, datePickerState) {
                    DatePickerConfirmAction(onConfirm, datePickerState)
                }
                // The confirm button is labelled with the platform's own "OK".
                TextButton(onClick = { confirmAction.invoke() }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    }
}
