/*
 * Two single-argument operations picked by arity. Arity 0 sets navigation options that pop back to
 * the graph's start destination. Any other arity converts a dp count into whole pixels using the
 * captured Context's display metrics.
 */
package app.deferred.bn

import android.content.Context
import android.util.TypedValue
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

public class NavigationLambda(
    public val captured: Any,
    public val arity: Int
) : (Any?) -> Any? {
    public override fun invoke(p1: Any?): Any? {
        when (this.arity) {
            0 -> {
                val navController: NavController = captured as NavController
                val builder: NavOptionsBuilder = p1 as NavOptionsBuilder
                // inclusive = true pops the start destination itself as well as every entry above
                // it.
                builder.popUpTo(id = navController.graph.findStartDestination().id) {
                    inclusive = true
                }
                builder.launchSingleTop = true
                builder.restoreState = true
                return Unit
            }
            else -> {
                val context: Context = captured as Context
                val dp: Int = p1 as Int
                // toInt truncates the float result: at density 2.75, 3 dp gives 8.25 and returns
                // 8.
                return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
            }
        }
    }
}
