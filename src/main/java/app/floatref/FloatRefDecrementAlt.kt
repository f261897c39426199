/*
 * Subtracts each input from the shared FloatRef total and reports the result, so a negative input
 * raises the total.
 */
package app.floatref

import kotlin.jvm.internal.Ref

class FloatRefDecrementAlt(
    private val total: Ref.FloatRef,
    private val callback: (Float) -> Unit,
) : (Float) -> Unit {
    override fun invoke(factor: Float) {
        total.element -= factor
        callback(total.element)
    }
}
