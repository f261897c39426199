package app.ui.lambdas3

import androidx.compose.ui.layout.Placeable.PlacementScope

// Two no-op lambdas share this class; kind selects the expected argument type.
class UnitLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Only the casts run, so a wrong argument type throws ClassCastException.
            0 -> arg as String
            else -> arg as PlacementScope
        }
    }
}
