/*
 * Packs two single-argument operations into one function object, picked by arity. It casts the
 * untyped captured value and argument to the types each branch needs, so a wrong type throws
 * ClassCastException.
 */
package app.deferred.bn

import android.content.Context
import android.os.Bundle
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.framework.compose.navigation.restoreNavController

public class ConfigUpdateLambda(
    public val captured: Any,
    public val arity: Int
) : (Any?) -> Any? {
    public override fun invoke(p1: Any?): Any? {
        when (this.arity) {
            0 -> {
                val context: Context = captured as Context
                val savedState: Bundle = p1 as Bundle
                // Arity 0 needs a Context as the captured value and a saved Bundle as the
                // argument.
                return restoreNavController(context, savedState)
            }
            else -> {
                val searchTerm: String = captured as String
                val state: DefaultMutableConfigurationViewModel.MutableConfigurationState = p1 as DefaultMutableConfigurationViewModel.MutableConfigurationState
                // When selectedListClass is null the safe call keeps it null, so the search term
                // is dropped.
                return state.copy(selectedListClass = state.selectedListClass?.copy(selectedValue = searchTerm))
            }
        }
    }
}
