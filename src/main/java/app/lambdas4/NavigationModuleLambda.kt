/*
 * Four callbacks behind one function type, chosen by id: clear the toast alert, log a tap, indent
 * a string, or add inbox navigation and view-model bindings to a Koin module. The interface
 * bindings resolve the Android view models, so those must be registered as well, as
 * InboxModuleLambda's module branch does.
 */
package app.lambdas4

import com.caltano.platform.di.inboxNavigationRouter
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.inbox.presentation.navigation.InboxNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState
import com.caltano.platform.feature.inbox.presentation.details.AndroidMessageDetailsViewModel
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsViewModel
import com.caltano.platform.feature.inbox.presentation.messages.AndroidMessagesViewModel
import com.caltano.platform.feature.inbox.presentation.messages.MessagesViewModel
import com.caltano.platform.feature.inbox.presentation.messageslist.AndroidMessagesListViewModel
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.util.logger
import org.koin.core.module.Module

/** Runs one of several small callbacks, selected by [id]. */
class NavigationModuleLambda(val id: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (id) {
        // Only toastAlertViewState is cleared; the rest of the update-account state is kept.
        0 -> (o as UpdateShopperAccountModelState).copy(toastAlertViewState = null)

        1 -> {
            o as String
            logger.d { "did tap" }
            Unit
        }

        2 -> {
            // Prefixes two tab characters, so "abc" becomes "\t\tabc".
            val text = o as String
            "\t\t$text"
        }

        else -> {
            val module = o as Module
            // The router is bound as BaseNavigationRouter under the inboxNavigationRouter
            // qualifier, so callers must request it with that qualifier.
            module.factory<BaseNavigationRouter>(inboxNavigationRouter) {
                // The first dependency is resolved under the uiDispatcher qualifier, the next
                // three by type alone, and EmptyNavigationResult is passed directly.
                InboxNavigationRouter(get(uiDispatcher), get(), get(), get(), EmptyNavigationResult)
            }
            // Each interface factory delegates to the Android factory, so every request yields a
            // new instance.
            module.factory<MessagesViewModel> { get<AndroidMessagesViewModel>() }
            module.factory<MessagesListViewModel> { get<AndroidMessagesListViewModel>() }
            module.factory<MessageDetailsViewModel> { get<AndroidMessageDetailsViewModel>() }
            Unit
        }
    }
}
