// Stand-in for Airship's Firebase messaging bridge (com.urbanairship.push.fcm): see ../../Airship.kt.
// It hands FCM's messages and tokens to the push manager, once Airship has taken off.
package com.urbanairship.push.fcm

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.Airship
import com.urbanairship.push.PushMessage

object AirshipFirebaseIntegration {
    @JvmStatic
    fun processMessageSync(context: Context, message: RemoteMessage) {
        if (Airship.isFlying) Airship.push.onPushReceivedFrom(PushMessage(message.data))
    }

    @JvmStatic
    fun processNewToken(context: Context, token: String) {
        if (Airship.isFlying) Airship.push.onNewTokenFrom(token)
    }
}
