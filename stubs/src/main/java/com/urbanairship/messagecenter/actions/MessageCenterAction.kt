// Stand-in for Airship's message center action (com.urbanairship.messagecenter.actions): see
// ../../Airship.kt. It opens the message center inside the app: the message that its value names,
// else the list.
package com.urbanairship.messagecenter.actions

import android.content.Intent
import android.net.Uri
import com.urbanairship.Airship
import com.urbanairship.actions.Action
import com.urbanairship.actions.ActionArguments
import com.urbanairship.actions.ActionResult

class MessageCenterAction : Action() {
    override fun perform(arguments: ActionArguments): ActionResult {
        val app = Airship.application
        val uri = Uri.parse("message:" + (arguments.value.getString() ?: ""))
        app.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return ActionResult.newResult(arguments.value)
    }

    companion object {
        /** The names it is registered under. */
        @JvmField val b: Set<String> = setOf("message_center_action")
    }
}
