/*
 * With caseIndex 0, it passes "Offer", "Product", "ShoppingList" and "WriteIn", in that order, to
 * the emit callback. Any other index only casts its argument to String.
 */
package app.functions

class ShoppingEventEmitter(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val emit = p1 as (String) -> Any?
            emit("Offer")
            emit("Product")
            emit("ShoppingList")
            emit("WriteIn")
            Unit
        }
        else -> {
            p1 as String
            Unit
        }
    }
}
