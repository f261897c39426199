/*
 * Picks one of three functions by `kind`. Kind 0 turns a parameter name into a name={name}
 * template pair. Kind 1 declares two serial descriptor elements. Other kinds accept a String and
 * return Unit.
 */
package app.navigation

import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class ThresholdDescriptorFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // For example, "page" yields "page={page}".
                return (p1 as String).let { "$it={$it}" }
            }

            1 -> {
                (p1 as ClassSerialDescriptorBuilder).apply {
                    element("type", String.serializer().descriptor)
                    element("pointsThreshold", Int.serializer().descriptor)
                }
                return Unit
            }

            else -> {
                return (p1 as String).let { Unit }
            }
        }
    }
}
