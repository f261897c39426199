package app.cashback2

import com.caltano.platform.util.logger
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Shared function body selected by [`$id`]: 0 declares the platform info elements,
 * any other value logs a tap.
 */
class PlatformInfoFunction(val `$id`: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (`$id`) {
        0 -> {
            // platform is element 0 and osVersion element 1, and both must be present.
            val serialDesc = input as ClassSerialDescriptorBuilder
            serialDesc.element("platform", descriptor = String.serializer().descriptor, isOptional = false)
            serialDesc.element("osVersion", descriptor = String.serializer().descriptor, isOptional = false)
            Unit
        }

        else -> {
            // Every $id other than 0 reaches this branch, and input is ignored.
            logger.v(messageString = "Tapped 'Horizontal Info Hug'")
        }
    }
}
