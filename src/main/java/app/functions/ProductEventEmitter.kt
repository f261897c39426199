/*
 * Case 0 hands "Product" to the given emit callback. Any other index only casts its argument to
 * String. Both return Unit.
 */
package app.functions

class ProductEventEmitter(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val emit = p1 as (String) -> Any?
            emit("Product")
            Unit
        }
        else -> {
            p1 as String
            Unit
        }
    }
}
