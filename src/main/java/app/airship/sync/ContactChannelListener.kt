/*
 * On channel creation, adds ContactOperation.Resolve.c to contact.i only when isContactsEnabled
 * accepts contact.e; otherwise a new channel changes nothing.
 */
package app.airship.sync

import com.urbanairship.channel.AirshipChannelListener
import com.urbanairship.contacts.Contact
import com.urbanairship.contacts.ContactOperation
import com.urbanairship.contacts.isContactsEnabled

class ContactChannelListener(private val contact: Contact) : AirshipChannelListener {

    override fun onChannelCreated(channelId: String) {
        if (isContactsEnabled(contact.e)) {
            contact.i.addOperation(ContactOperation.Resolve.c)
        }
    }
}
