/*
 * Adapts an accessibility action to AccessibilityViewCommand, so performing it hands the stored
 * action to the reducer.
 */
package app.adapters2

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import app.ui.functions.DetailsAndAccessibilityReducer
import com.urbanairship.android.layout.info.AccessibilityAction

class AccessibilityActionCommand(
    val onAction: DetailsAndAccessibilityReducer,
    val accessibilityAction: AccessibilityAction
) : AccessibilityViewCommand {

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        onAction(accessibilityAction)
        // Always reports the command as handled.
        return true
    }
}
