// Stand-in for Airship's message web view (com.urbanairship.messagecenter.ui.widget): see
// ../../../Airship.kt. It loads a message's body with the inbox user's credentials.
package com.urbanairship.messagecenter.ui.widget

import android.content.Context
import android.util.Base64
import com.urbanairship.Airship
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.messageCenter
import com.urbanairship.webkit.AirshipWebView

class MessageWebView(context: Context) : AirshipWebView(context) {
    fun loadMessage(message: Message) {
        val user = Airship.messageCenter.inbox.user
        val credentials = Base64.encodeToString("${user.id}:${user.password}".toByteArray(), Base64.NO_WRAP)
        loadUrl(message.bodyUrl, mapOf("Authorization" to "Basic $credentials"))
        Airship.messageCenter.inbox.markMessagesRead(setOf(message.messageId))
    }
}
