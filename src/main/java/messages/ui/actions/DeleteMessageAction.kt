/*
 * Turns a list item and a message into a no-argument callback that sends the delete action.
 */
package messages.ui.actions

import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.ui.widget.MessageListItem
import com.urbanairship.messagecenter.ui.widget.MessageRecyclerAdapter
import com.urbanairship.messagecenter.ui.widget.`MessageRecyclerAdapter$ViewHolder$bind$1$3`

/**
 * Forwards the delete accessibility action for a message to the list item's listener.
 */
class DeleteMessageAction(val listItem: MessageListItem, val message: Message) : () -> Unit {

    override fun invoke() {
        // If i is null, nothing is sent and the call simply returns.
        listItem.i?.let {
            // The cast throws ClassCastException if i holds any other type.
            val adapter = (it as `MessageRecyclerAdapter$ViewHolder$bind$1$3`)
            adapter.a.m.invoke(MessageRecyclerAdapter.AccessibilityAction.DELETE, message)
        }
    }
}
