/*
 * Picks one of three callbacks by arity. Arity 0 marks a popUpTo builder as inclusive. Arity 1
 * returns a configuration state copy with hidden set to true. Any other arity takes a String
 * argument and returns Unit.
 */
package app.deferred.bn

import androidx.navigation.PopUpToBuilder
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel

public class PopUpToLambda(
    public val arity: Int
) : (Any?) -> Any? {
    public override fun invoke(p1: Any?): Any? {
        when (this.arity) {
            0 -> {
                val builder: PopUpToBuilder = p1 as PopUpToBuilder
                builder.inclusive = true
                return Unit
            }
            1 -> {
                val state: DefaultMutableConfigurationViewModel.MutableConfigurationState = p1 as DefaultMutableConfigurationViewModel.MutableConfigurationState
                return state.copy(hidden = true)
            }
            else -> {
                val requestId: String = p1 as String
                return Unit
            }
        }
    }
}
