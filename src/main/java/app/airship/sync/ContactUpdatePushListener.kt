/*
 * For a received push whose message.b holds the com.urbanairship.contact.update key, stores a
 * fresh random UUID in contact.j.e; other pushes do nothing.
 */
package app.airship.sync

import com.urbanairship.contacts.Contact
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage

import java.util.UUID

class ContactUpdatePushListener(private val contact: Contact) : PushListener {

    override fun onPushReceived(message: PushMessage, isForeground: Boolean) {
        if (message.b.containsKey("com.urbanairship.contact.update")) {
            contact.j.e.setValue(UUID.randomUUID())
        }
    }
}
