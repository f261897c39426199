package app.compose.rewards

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Kind 0 sets the type of a navigation argument; any other kind passes the flag to SwiftlySearchBarViewState.
 */
class NavArgumentSearchBarAltLambda(
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Kind 0 requires a NavArgumentBuilder and mutates it in place, returning Unit. Other kinds
     * require a Boolean, and a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                Unit
            }

            else -> {
                (
                    p1 as Boolean
                ).let { Unit }
            }
        }
}
