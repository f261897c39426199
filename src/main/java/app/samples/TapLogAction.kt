/*
 * Returns a tap handler: trigger 0 ignores taps, and any other value logs them.
 */
package app.samples

import com.caltano.platform.util.logger

fun TapLogAction(trigger: Int): (String) -> Unit =
    when (trigger) {
        0 -> { _ -> }
        else -> { it -> logger.d("did tap") }
    }
