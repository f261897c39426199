/*
 * Kind 0 returns its input unchanged as a String and throws on null or any other type. Every other
 * kind adds three required string elements to a serial descriptor builder.
 */
package app.navigation

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class UrlDescriptorFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return p1 as String
            }

            else -> {
                (p1 as ClassSerialDescriptorBuilder).apply {
                    element("type", String.serializer().descriptor)
                    element("imageUrl", String.serializer().descriptor)
                    element("actionUrl", String.serializer().descriptor)
                }
                return Unit
            }
        }
    }
}
