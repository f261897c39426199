/*
 * Builds an UpdateQuantity from three untyped arguments cast to String, String and Double. An
 * argument of the wrong type throws.
 */
package app.functions

import com.caltano.platform.data.shoppinglist.UpdateQuantity

class UpdateQuantityFactory : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        UpdateQuantity(p1 as String, p2 as String, p3 as Double)
}
