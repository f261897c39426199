// Stand-in for Airship's message center views (com.urbanairship.messagecenter.ui.view): see
// ../../../Airship.kt. The view models read the inbox: the list of messages, and one message.
package com.urbanairship.messagecenter.ui.view

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.urbanairship.messagecenter.Inbox
import com.urbanairship.messagecenter.Message

/** The messages of the inbox, newest first. */
class MessageListViewModel(private val inbox: Inbox) : ViewModel() {
    val messages: List<Message> get() = inbox.getMessages()
}

/** One message of the inbox; showing it marks it read. */
class MessageViewModel(private val inbox: Inbox) : ViewModel() {
    fun loadMessage(messageId: String): Message? = inbox.getMessage(messageId)?.also {
        inbox.markMessagesRead(setOf(messageId))
    }
}

/** Shows one message; messages aren't rendered here, so it shows nothing of its own. */
class MessageView(context: Context) : FrameLayout(context) {
    companion object {
        /** Read by the app's log lines before they write; no value is asked of it. */
        @JvmField val i: Int = 0
    }
}
