// Stand-in for Airship's message center (com.urbanairship.messagecenter): see ../Airship.kt. The
// inbox holds the messages that arrive with pushes (a push that names a message id "_uamid"),
// keeps which are read, and deletes them; its user has local credentials.
package com.urbanairship.messagecenter

import com.urbanairship.Airship
import com.urbanairship.push.PushMessage
import java.util.Date
import java.util.UUID

class Message(
    val messageId: String,
    val title: String?,
    val bodyUrl: String,
    val sentDate: Date,
) {
    var isRead: Boolean = false
        internal set
    val unread: Boolean get() = !isRead
}

class User internal constructor() {
    val id: String? = UUID.randomUUID().toString()
    val password: String? = UUID.randomUUID().toString()
}

class Inbox internal constructor() {
    /** How an update of the inbox is asked for: now, replacing one that waits, or when the network allows. */
    enum class UpdateType { REQUIRED, BEST_ATTEMPT }

    private val messages = LinkedHashMap<String, Message>()
    val user = User()

    /** The messages, newest first. */
    fun getMessages(): List<Message> = synchronized(messages) { messages.values.sortedByDescending { it.sentDate } }

    fun getMessage(messageId: String?): Message? = synchronized(messages) { messages[messageId] }

    fun markMessagesRead(messageIds: Set<String>) = synchronized(messages) {
        messageIds.forEach { messages[it]?.isRead = true }
    }

    fun deleteMessages(messageIds: Set<String>) = synchronized(messages) { messageIds.forEach { messages.remove(it) } }

    internal fun add(message: Message) = synchronized(messages) { messages[message.messageId] = message }
}

class MessageCenter internal constructor() {
    val inbox = Inbox()

    /** Keeps the message that a push names; returns whether the push named one. */
    fun onPushReceived(message: PushMessage): Boolean {
        val id = message.data["_uamid"] ?: return false
        inbox.add(Message(id, message.alert, message.data["_uambody"] ?: "message:$id", Date()))
        return true
    }
}

/** The message center of this take-off; it hears every push from the moment it is first read. */
val Airship.Companion.messageCenter: MessageCenter
    get() = requireReadyInstance().component(MessageCenter::class.java) { airship ->
        MessageCenter().also { center -> push.addPushListener { message, _ -> center.onPushReceived(message) } }
    }

/** The inbox's background work. The app's log lines read [f] before they write; no value is asked of it. */
class InboxJobHandler {
    companion object {
        @JvmField val f: Int = 0
    }
}

/** The inbox user's credentials: its name ([a]) and password. */
class UserCredentials(@JvmField val a: String, val password: String)
