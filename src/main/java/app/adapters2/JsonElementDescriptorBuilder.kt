/*
 * Kind 0 is the same clickable-and-enabled View check used elsewhere; any other kind fills a class
 * descriptor with five named elements, one for each JSON element form.
 */
package app.adapters2

import android.view.View
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.`JsonElementSerializersKt$defer$1`
import kotlinx.serialization.json.a_2
import app.lazy.provider.ArraySerializerProvider
import app.lazy.provider.NullSerializerProvider
import app.lazy.provider.ObjectSerializerProvider
import app.lazy.provider.PrimitiveSerializerProvider

class JsonElementDescriptorBuilder(@JvmField val kind:Int):(Any)->Any{
   override fun invoke(p1: Any): Any {
      when(kind){
         0 -> {
            return (p1 as View).let { it.isClickable && it.isEnabled }
         }
         else -> {
            // Elements are indexed in the order added: JsonPrimitive 0, JsonNull 1, JsonLiteral 2,
            // JsonObject 3, JsonArray 4, so reordering these calls changes every index.
            p1 as ClassSerialDescriptorBuilder
            // element descriptors are resolved lazily
            p1.element("JsonPrimitive", `JsonElementSerializersKt$defer$1`(PrimitiveSerializerProvider(0)))
            p1.element("JsonNull", `JsonElementSerializersKt$defer$1`(NullSerializerProvider(0)))
            p1.element("JsonLiteral", `JsonElementSerializersKt$defer$1`(a_2()))
            p1.element("JsonObject", `JsonElementSerializersKt$defer$1`(ObjectSerializerProvider(0)))
            p1.element("JsonArray", `JsonElementSerializersKt$defer$1`(ArraySerializerProvider(0)))
            // The builder is changed in place, so the result is only Unit.
            return Unit
         }
      }
   }
}
