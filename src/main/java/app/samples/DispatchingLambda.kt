/*
 * A one-argument callback whose caseIndex picks the expected input type: 0 casts to String, any
 * other value to Placeable.PlacementScope.
 */
package app.samples

import androidx.compose.ui.layout.Placeable

public class DispatchingLambda(
    private val caseIndex: Int,
) : (Any?) -> Unit {
    @Suppress("MagicNumber")
    override fun invoke(input: Any?) {
        when (caseIndex) {
            0 -> {
                val url = input as String
            }
            else -> {
                // Every caseIndex except 0 lands here, negatives included, and a
                // non-PlacementScope input throws ClassCastException.
                val placementScope = input as Placeable.PlacementScope
            }
        }
    }
}
