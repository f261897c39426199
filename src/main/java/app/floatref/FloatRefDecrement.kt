/*
 * Subtracts each input from the shared FloatRef total, then passes the new total to the callback.
 * For example, 10 minus 3 gives 7.
 */
package app.floatref

import kotlin.jvm.internal.Ref

class FloatRefDecrement(
    private val total: Ref.FloatRef,
    private val callback: (Float) -> Unit,
) : (Float) -> Unit {
    override fun invoke(diff: Float) {
        total.element -= diff
        callback(total.element)
    }
}
