package app.searchbar

import android.view.accessibility.AccessibilityManager
import com.urbanairship.messagecenter.ui.MessageCenterListFragment

/**
 * The branch split out of SearchStateSupplier (every kind but 0): a copy of a lambda inside Airship's
 * message center list fragment, which the Airship stand-in doesn't have. Left out of the build.
 */
class AccessibilityManagerPiece(
    private val source: Any,
) : () -> Any? {
    override fun invoke(): Any? {
                // requireContext throws if the fragment is not attached.
                val systemService = (source as MessageCenterListFragment).requireContext()
                    .getSystemService("accessibility")
                return systemService as AccessibilityManager
    }
}
