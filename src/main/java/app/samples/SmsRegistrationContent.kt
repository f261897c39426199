/*
 * Registers an SMS number for the current Airship contact, passing the caller's options through
 * unchanged.
 */
package app.samples

import com.urbanairship.Airship
import com.urbanairship.contacts.SmsRegistrationOptions

internal class SmsRegistrationContent : (String, SmsRegistrationOptions) -> Unit {

    override fun invoke(msisdn: String, options: SmsRegistrationOptions) {
        Airship.contact.registerSms(msisdn, options)
    }
}
