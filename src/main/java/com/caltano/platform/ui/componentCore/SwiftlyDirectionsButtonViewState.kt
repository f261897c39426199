/*
 * Describes a directions button with an optional mileage label, a skeleton flag and a click
 * callback that takes a String id. The private textString turns mileage into a short "mi" label,
 * and text wraps that label in a footnote-styled text state with the accent-on-primary color, or
 * returns null when there is no mileage.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import kotlin.math.floor
import kotlin.math.round

class SwiftlyDirectionsButtonViewState(
    override val id: String,
    val mileage: Float? = null,
    val onButtonClicked: ((id: String) -> Unit)? = null,
    val skeleton: Boolean = false
) : ViewState {
    private val textString: String
        get() {
            val toInt = { it: Float -> it.toInt() }

            // Null mileage gives an empty string. A value that rounds to 100 or more shows "99+
            // mi", so 99.6 gives round(99.6)=100 and "99+ mi". Otherwise one decimal is kept and a
            // whole result prints without it: 12.04 becomes 12.0 and then "12 mi", and 3.46
            // becomes "3.5 mi".
            return mileage?.let {
                if (it.roundTo(0) >= 100) {
                    "99+ mi"
                } else {
                    "${it.roundTo(1).let { num -> if (num == floor(num)) toInt(num) else num }} mi"
                }
            } ?: ""
        }

    val text: SwiftlyTextViewState?
        get() {
            // An empty string means mileage is null, so no text state is built.
            if (textString == "") {
                return null
            }
            return SwiftlyTextViewState(
                id = id,
                text = textString,
                typography = SemanticTypography.FootnoteMedium,
                color = SemanticColor.AccentsOnPrimarySurface,
                skeleton = skeleton
            )
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwiftlyDirectionsButtonViewState) return false

        if (id != other.id) return false
        if (mileage != other.mileage) return false
        // A lambda uses identity equality, so two states built with different lambda instances are
        // unequal even when the lambdas behave the same.
        if (onButtonClicked != other.onButtonClicked) return false
        if (skeleton != other.skeleton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (mileage?.hashCode() ?: 0)
        result = 31 * result + (onButtonClicked?.hashCode() ?: 0)
        result = 31 * result + skeleton.hashCode()
        return result
    }

    override fun toString(): String {
        return "SwiftlyDirectionsButtonViewState(id=$id, mileage=$mileage, onButtonClicked=$onButtonClicked, skeleton=$skeleton)"
    }
}

// Rounds half-to-even to the given number of decimal places.
private fun Float.roundTo(decimals: Int): Float {
    // The multiplier is 10 to the power of decimals, and it stays 1 when decimals is zero or
    // negative. For example, 0.25 rounded to one decimal gives round(2.5)=2 and then 0.2.
    var multiplier = 1f
    repeat(decimals) { multiplier *= 10 }
    return round(this * multiplier) / multiplier
}
