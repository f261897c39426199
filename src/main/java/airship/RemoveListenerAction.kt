/*
 * Zero-argument callback that detaches the stored listener from the privacy manager reached
 * through the held in-app automation instance.
 */
package airship

import com.urbanairship.PrivacyManager
import com.urbanairship.automation.InAppAutomation

internal class RemoveListenerAction(
    val automation: InAppAutomation,
    val listener: PrivacyManager.Listener,
) : () -> Unit {
    override fun invoke() {
        val privacyManager = automation.privacyManager
        privacyManager.removeListener(listener)
    }
}
