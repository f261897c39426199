/*
 * Saves navHostFragment.n under the graphId key when it is nonzero; zero yields Bundle.EMPTY, so
 * no key is written.
 */
package app.navigation5

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

class NavHostFragmentStateProvider(
    private val navHostFragment: NavHostFragment
) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        val graphId = navHostFragment.n
        return if (graphId != 0) {
            bundleOf("android-support-nav:fragment:graphId" to graphId)
        } else {
            Bundle.EMPTY
        }
    }
}
