/*
 * Routes each external event to the held composite view model, picking its common or child event
 * handler by the event's type.
 */
package app.webview.nav

import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.composite.CompositeViewModel

class CompositeExternalEventForwarder(private val viewModel: CompositeViewModel<*, *, *, *, *>) : (ExternalEvent) -> Unit {
    override fun invoke(event: ExternalEvent) {
        // Only this check decides the route, so any event that does not implement
        // CommonExternalEvent goes to the child handler.
        if (event is CommonExternalEvent) {
            viewModel.handleExternalEvent(event)
        } else {
            viewModel.handleChildExternalEvent(event)
        }
    }
}
