// Stand-in for Airship's contact (com.urbanairship.contacts): see ../Airship.kt. The contact is
// the named user the app identifies, kept on the device until reset.
package com.urbanairship.contacts

class Contact {
    var namedUserId: String? = null
        private set

    fun identify(externalId: String) {
        require(externalId.isNotBlank()) { "The named user id must not be blank." }
        namedUserId = externalId
    }

    fun reset() { namedUserId = null }
}
