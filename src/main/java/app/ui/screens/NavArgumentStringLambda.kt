/*
 * Single-argument callback like NavArgumentLambda without the Boolean and Int cases. Case 1 marks
 * a NavArgumentBuilder as string-typed. Every other index casts its argument to String and returns
 * Unit without using it.
 */
package app.ui.screens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentStringLambda(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                p1 as String
                Unit
            }
            1 -> {
                run {
                    val arg = p1 as NavArgumentBuilder
                    arg.type = NavType.StringType
                    Unit
                }
            }
            2 -> {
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
