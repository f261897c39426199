/*
 * Single-argument callback whose caseIndex picks a small navigation helper. Cases 0, 3 and higher
 * take a Boolean or String and do nothing. Case 1 makes a NavArgumentBuilder string-typed, and
 * case 2 maps any Int to -1.
 */
package app.ui.screens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentLambda(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                p1 as Boolean
                Unit
            }
            1 -> {
                run {
                    val arg = p1 as NavArgumentBuilder
                    // The builder is changed in place, so the argument it describes is read as a
                    // String; the callback itself returns Unit.
                    arg.type = NavType.StringType
                    Unit
                }
            }
            2 -> {
                p1 as Int
                // Any index maps to no position.
                -1
            }
            3 -> {
                p1 as String
                Unit
            }
            else -> {
                p1 as String
                Unit
            }
        }
    }
}
