// Stand-in for Airship's contact (com.urbanairship.contacts): see ../Airship.kt. The contact is
// the named user the app identifies, kept on the device until reset.
package com.urbanairship.contacts

import com.urbanairship.PrivacyManager

/** Options of an email registration: whether the address is opted in to commercial mail. */
class EmailRegistrationOptions(val commercialOptedIn: Boolean = false)

/** Options of an SMS registration: the sender the number opts in to. */
class SmsRegistrationOptions(val senderId: String)

/** A change to the contact that waits to be sent. */
sealed class ContactOperation {
    data class RegisterEmail(val address: String, val options: EmailRegistrationOptions) : ContactOperation()
    data class RegisterSms(val msisdn: String, val options: SmsRegistrationOptions) : ContactOperation()
}

/** Whether the privacy settings let the contact be changed. */
val PrivacyManager.isContactsEnabled: Boolean get() = isEnabled("contacts")

/** The contact's pending operations, in the order they were added. */
class ContactOperations {
    val pending = mutableListOf<ContactOperation>()
    fun addOperation(operation: ContactOperation) { pending += operation }
}

/** Tells the listeners that the contact has operations to send. */
class PendingChangeNotifier {
    var listener: (() -> Unit)? = null
    fun notifyPendingChanged() { listener?.invoke() }
}

/** [e]: the privacy settings; [i]: the pending operations; [g]: their notifier. */
class Contact(@JvmField val e: PrivacyManager = PrivacyManager()) {
    @JvmField val i = ContactOperations()
    @JvmField val g = PendingChangeNotifier()

    var namedUserId: String? = null
        private set

    fun identify(externalId: String) {
        require(externalId.isNotBlank()) { "The named user id must not be blank." }
        namedUserId = externalId
    }

    fun reset() { namedUserId = null }

    /** Adds the number's registration to the pending operations and tells the notifier. */
    fun registerSms(msisdn: String, options: SmsRegistrationOptions) {
        i.addOperation(ContactOperation.RegisterSms(msisdn, options))
        g.notifyPendingChanged()
    }

    fun editTagGroups(): com.urbanairship.channel.TagGroupsEditor = com.urbanairship.channel.TagGroupsEditor()

    /** The clock that stamps the contact's changes. */
    @JvmField val h = com.urbanairship.util.Clock()

    /** The lists the contact is subscribed to. */
    val subscriptionLists: MutableSet<String> = LinkedHashSet()

    companion object {
        /** Read by the app's log lines before they write; no value is asked of it. */
        @JvmField val o: Int = 0
    }
}

/** A channel (an email address or a phone number) that belongs to the contact. */
data class ContactChannel(val type: ChannelType, val address: String)

/** A change to the contact's channels. */
sealed class ContactChannelMutation {
    data class Associated(val channel: ContactChannel) : ContactChannelMutation()
    data class Disassociated(val channel: ContactChannel) : ContactChannelMutation()
}

/** The contact's channels, kept as their mutations are applied. */
class ContactChannelsProvider {
    val channels = mutableListOf<ContactChannel>()

    fun apply(mutation: ContactChannelMutation) {
        when (mutation) {
            is ContactChannelMutation.Associated -> if (mutation.channel !in channels) channels += mutation.channel
            is ContactChannelMutation.Disassociated -> channels.removeAll { a(this, mutation, it) }
        }
    }

    companion object {
        /** Whether [channel] is the one that [mutation] takes from the contact. */
        @JvmStatic fun a(provider: ContactChannelsProvider, mutation: ContactChannelMutation.Disassociated, channel: ContactChannel): Boolean =
            channel == mutation.channel
    }
}
