// Stand-in for Airship's message list actions (com.urbanairship.messagecenter.ui.view): see
// ../../../Airship.kt. A refresh carries the callback ([a]) run when it is done.
package com.urbanairship.messagecenter.ui.view

sealed class MessageListAction {
    class Refresh(@JvmField val a: () -> Unit) : MessageListAction()
}
