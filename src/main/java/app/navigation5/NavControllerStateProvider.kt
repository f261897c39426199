/*
 * Hands the NavHostController's saved state to a SavedStateRegistry, substituting Bundle.EMPTY
 * when the controller returns null.
 */
package app.navigation5

import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.savedstate.SavedStateRegistry

class NavControllerStateProvider(
    private val navHostController: NavHostController
) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        return navHostController.saveState() ?: Bundle.EMPTY
    }
}
