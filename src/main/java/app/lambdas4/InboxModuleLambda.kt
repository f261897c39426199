/*
 * Puts three unrelated callbacks behind one function type, chosen by id: a state copy for the
 * update-account screen, a tap logger, and a Koin module setup that registers Android inbox view
 * models as factories wrapping their default counterparts.
 */
package app.lambdas4

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState
import com.caltano.platform.feature.inbox.presentation.details.AndroidMessageDetailsViewModel
import com.caltano.platform.feature.inbox.presentation.details.DefaultMessageDetailsViewModel
import com.caltano.platform.feature.inbox.presentation.messages.AndroidMessagesViewModel
import com.caltano.platform.feature.inbox.presentation.messages.DefaultMessagesViewModel
import com.caltano.platform.feature.inbox.presentation.messageslist.AndroidMessagesListViewModel
import com.caltano.platform.feature.inbox.presentation.messageslist.DefaultMessagesListViewModel
import com.caltano.platform.util.logger
import org.koin.core.module.Module

/** Runs one of several small callbacks, selected by [id]. */
class InboxModuleLambda(val id: Int) : (Any?) -> Any? {
    /**
     * Any id other than 0 or 1 takes the module branch, and an argument of the wrong type fails
     * with ClassCastException.
     */
    override fun invoke(o: Any?): Any? = when (id) {
        // Id 0 sets updating and hides the date picker in the same state copy.
        0 -> (o as UpdateShopperAccountModelState).copy(
            isUpdating = true,
            showDatePicker = false,
        )

        1 -> {
            // The cast only checks that the argument is a String; its value is not used.
            o as String
            logger.d { "did tap" }
            Unit
        }

        else -> {
            val module = o as Module
            // Each factory builds a new wrapper on every request and resolves its default view
            // model from the same container, so those default types must be registered too.
            module.factory { AndroidMessagesViewModel(get<DefaultMessagesViewModel>()) }
            module.factory { AndroidMessagesListViewModel(get<DefaultMessagesListViewModel>()) }
            module.factory { AndroidMessageDetailsViewModel(get<DefaultMessageDetailsViewModel>()) }
            Unit
        }
    }
}
