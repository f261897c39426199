/*
 * Chooses one of three single-argument actions by selector. Selector 0 adds getters for device
 * model, channel id, app key and named user to a JavaScriptEnvironment.Builder and returns that
 * builder. Selector 1 only casts its argument to String. Any other selector logs a Result.
 */
package airlock.airship

import android.os.Build
import app.debugmenu.compose.DebugMenuAction
import com.urbanairship.Airship
import com.urbanairship.UALog
import com.urbanairship.javascript.JavaScriptEnvironment

class AirshipLambda(val selector: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (selector) {
			0 ->
				return (p1 as JavaScriptEnvironment.Builder).apply {
					addGetter("getDeviceModel", Build.MODEL)
					addGetter("getChannelId", Airship.channel.id)
					val requireReadyInstance = Airship.requireReadyInstance()
					addGetter("getAppKey", requireReadyInstance.airshipConfigOptions.appKey)
					addGetter("getNamedUser", Airship.contact.namedUserId)
				}
			1 -> {
				p1 as String
				return Unit
			}
		}
		// Every selector other than 0 and 1 ends here. The argument must be a Result. On success
		// its value is cast to Unit before it is wrapped for the verbose log.
		val result = p1 as Result<*>
		val exceptionOrNull: Throwable? = result.exceptionOrNull()
		if (exceptionOrNull == null)
			UALog.v(message = DebugMenuAction(result.getOrNull() as Unit, 2))
				else
			UALog.e(exceptionOrNull, "NotificationProxyActivity - Exception when processing notification intent.")
		return Unit
	}
}
