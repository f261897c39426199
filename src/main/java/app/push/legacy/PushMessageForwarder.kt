/*
 * Turns each received push into at most one legacy in-app message update sent to a producer
 * channel. The push is parsed, payloads that fail parsing with either of two exception types are
 * logged and dropped, and a NewMessage is sent only when parsing produced a message.
 */
package app.push.legacy

import com.urbanairship.UALog
import com.urbanairship.iam.legacy.LegacyInAppMessage
import com.urbanairship.iam.legacy.LegacyInAppMessageUpdate
import com.urbanairship.json.JsonException
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import kotlinx.coroutines.channels.ProducerScope

/**
 * PushListener that forwards only incoming IAMs back to a coroutine channel.
 */
class PushMessageForwarder(
    val channel: ProducerScope<LegacyInAppMessageUpdate>
) : PushListener {
    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        // Both caught failures become null, so a malformed payload is logged instead of escaping
        // onPushReceived.
        val iam = try {
            LegacyInAppMessage.fromPush(message)
        } catch (e: IllegalArgumentException) {
            UALog.e(e) { "Invalid In-App Message" }
            null
        } catch (e: JsonException) {
            UALog.e(e) { "Invalid In-App Message" }
            null
        }

        UALog.d { "Received a Push with an in-app message $iam)" }

        if (iam != null) {
            // trySend does not suspend; if the channel cannot take the element, the result is
            // ignored and the message is lost.
            channel.trySend(LegacyInAppMessageUpdate.NewMessage(iam))
        }
    }
}
