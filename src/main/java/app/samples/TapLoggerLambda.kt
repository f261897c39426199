/*
 * Packs three callbacks into one function type chosen by variant: 0 returns Unit, 1 logs a tap,
 * and any other value returns a serializer's serial name.
 */
package app.samples

import com.caltano.platform.util.logger
import kotlinx.serialization.KSerializer

/** Runs one of several small callbacks, chosen by [variant]. */
class TapLoggerLambda(
    val variant: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> Unit
            1 -> {
                logger.d { "did tap" }
                Unit
            }
            else -> (value as KSerializer<*>).descriptor.serialName
        }
    }
}
