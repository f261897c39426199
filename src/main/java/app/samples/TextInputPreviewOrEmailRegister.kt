/*
 * A two-argument function whose kind, chosen at construction, picks its job. Kind 0 draws the text
 * input preview, with p1 as the Composer. Any other kind treats p1 as an email address and p2 as
 * registration options, then queues registration on the Airship contact. It returns Unit either
 * way.
 */
package app.samples

import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInputPreviewKt
import com.urbanairship.Airship
import com.urbanairship.UALog
import com.urbanairship.contacts.ContactOperation
import com.urbanairship.contacts.EmailRegistrationOptions
import com.urbanairship.contacts.isContactsEnabled

internal class TextInputPreviewOrEmailRegister(val kind: Int) : Function2<Any?, Any?, Any?> {override fun invoke(p1: Any?, p2: Any?): Any? {when (kind) { 0 -> {
        // The 0 is the changed-flags argument. Passing a p1 that is not a Composer throws a
        // ClassCastException.
        SwiftlyTextInputPreviewKt.SwiftlyTextInputPreview(0, p1 as Composer)
} else -> {
        val address = (p1 as String)
        val options = (p2 as EmailRegistrationOptions)
        val contact = Airship.contact
        // Registration is skipped while the contacts feature is disabled
        if (!contact.e.isContactsEnabled) {
            UALog.w { "Ignoring, contacts are opt-in by default." }
        } else {
            // After the operation is queued, the pending-change notification follows.
            contact.i.addOperation(
                operation = ContactOperation.RegisterEmail(
                    address = address,
                    options = options,
                ),
            )

            contact.g.notifyPendingChanged()
        }
} 
}
return Unit
}}
