/*
 * Adapts a navigation router into a plain function, so each external event from a view model
 * reaches its handleExternalEvent.
 */
package app.lifecycle3

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

internal class ExternalEventHandler(
    private val router: BaseNavigationRouter,
) : (ExternalEvent) -> Unit {
    override fun invoke(externalEvent: ExternalEvent) {
        router.handleExternalEvent(externalEvent)
    }
}
