/*
 * Selector 0 passes "Product" to a string callback and returns its result; any other selector
 * returns a PushNotificationPromptModelState copy whose optInRequestStatus is Failed, with other
 * fields unchanged. The argument must match the type its selector expects.
 */
package app.functions

import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.OptInRequestStatus
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptModelState

class ProductEmitterOrPromptState(val selector: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> {
            val emit = value as ((String) -> Unit)

            emit.invoke("Product")
        }
        else -> {
            val modelState = value as PushNotificationPromptModelState

            modelState.copy(optInRequestStatus = OptInRequestStatus.Failed)
        }
    }
}
