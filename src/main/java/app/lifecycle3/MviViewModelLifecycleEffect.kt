/*
 * Serves as the body of a Compose disposable effect that ties a view model to a lifecycle owner.
 * On start it attaches the view with the arguments, routes external events to the router and adds
 * a resume/pause observer. On dispose it removes that same observer and detaches the view.
 */
package app.lifecycle3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

internal class MviViewModelLifecycleEffect(
    private val viewModel: MviViewModelWrapper<*, *, *, *>,
    private val arguments: Arguments,
    private val lifecycleOwner: LifecycleOwner,
    private val router: BaseNavigationRouter,
    private val resumeCallback: MutableState<() -> Unit>,
    private val pauseCallback: MutableState<() -> Unit>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(
        scope: DisposableEffectScope,
    ): DisposableEffectResult {
        // The cast is unchecked because the wrapper's type parameters are erased at runtime.
        @Suppress("UNCHECKED_CAST")
        (viewModel as MviViewModelWrapper<Arguments, *, *, *>).attachView(arguments)
        viewModel.subscribeExternalEvents(ExternalEventHandler(router))
        val observer = LifecycleResumePauseObserver(resumeCallback, pauseCallback)
        lifecycleOwner.lifecycle.addObserver(observer)
        return scope.onDispose {
            // The observer is removed before detaching, so no resume or pause callback runs
            // against a detached view model.
            lifecycleOwner.lifecycle.removeObserver(observer)
            viewModel.detachView()
        }
    }
}
