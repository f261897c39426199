/*
 * Holds one store's serializable details: identity, location, phones, hours, offered services,
 * departments, payments, links and languages, plus an optional darkStore flag.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * When decoding, every field except darkStore must be present; a missing darkStore stays null.
 */
@Serializable
data class StoreInformation(
    val storeId: String,
    val displayName: String,
    val location: StoreLocation,
    val phoneNumbers: List<PhoneNumber>,
    val hours: OperationalHours,
    val amenities: List<String>,
    val waysToShop: List<String>,
    val departments: List<StoreDepartment>,
    val payments: List<String>,
    val webLinks: List<WebLink>,
    val languages: List<String>,
    val darkStore: Boolean? = null,
)
{
    companion object {
        /**
         * Each call looks up a fresh serializer for the field's list type; the star-projected
         * result needs a cast before use.
         */
        @JvmStatic fun languagesSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()
        @JvmStatic fun departmentsSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<StoreDepartment>>()
        @JvmStatic fun waysToShopSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()
        @JvmStatic fun webLinksSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<WebLink>>()
    }
}
