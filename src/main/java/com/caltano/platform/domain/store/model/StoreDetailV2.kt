/*
 * Full record of one store, combining location, phone numbers, hours, departments, links and
 * several string lists. Equality and hash go field by field over all twelve constructor values.
 * hasOnlineWaysToShop is derived from waysToShop at construction and is left out of both.
 */
package com.caltano.platform.domain.store.model

import com.caltano.platform.domain.priretix.model.WaysToShop

public class StoreDetailV2(
    public val storeId: String,
    public val displayName: String,
    public val location: StoreLocation,
    public val phoneNumbers: ArrayList<StorePhoneNumber>,
    public val hours: OperationalHours,
    public val amenities: List<String>,
    public val payments: List<String>,
    public val waysToShop: ArrayList<WaysToShop>,
    public val departments: ArrayList<StoreDepartment>,
    public val webLinks: ArrayList<StoreWebLink>,
    public val languages: List<String>,
    public val darkStore: Boolean,
) {
    /**
     * True when any entry is something other than InStore. An empty list or a list of only InStore
     * gives false, and InStore plus one other value gives true. It is computed once at
     * construction, so later changes to the waysToShop ArrayList do not update it.
     */
    public val hasOnlineWaysToShop: Boolean = waysToShop.filter { it != WaysToShop.InStore }.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreDetailV2) return false

        if (storeId != other.storeId) return false
        if (displayName != other.displayName) return false
        if (location != other.location) return false
        // List comparisons go element by element and depend on order, so the same phone numbers,
        // departments or links in another order make the objects unequal.
        if (phoneNumbers != other.phoneNumbers) return false
        if (hours != other.hours) return false
        if (amenities != other.amenities) return false
        if (payments != other.payments) return false
        if (waysToShop != other.waysToShop) return false
        if (departments != other.departments) return false
        if (webLinks != other.webLinks) return false
        if (languages != other.languages) return false
        if (darkStore != other.darkStore) return false

        return true
    }

    /**
     * The hash covers the mutable ArrayLists, so changing their contents after the object is
     * stored in a hash set or used as a map key leaves it filed under its old hash.
     */
    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + phoneNumbers.hashCode()
        result = 31 * result + hours.hashCode()
        result = 31 * result + amenities.hashCode()
        result = 31 * result + payments.hashCode()
        result = 31 * result + waysToShop.hashCode()
        result = 31 * result + departments.hashCode()
        result = 31 * result + webLinks.hashCode()
        result = 31 * result + languages.hashCode()
        result = 31 * result + darkStore.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoreDetailV2(storeId=$storeId," +
            " displayName=$displayName," +
            " location=$location," +
            " phoneNumbers=$phoneNumbers," +
            " hours=$hours," +
            " amenities=$amenities," +
            " payments=$payments," +
            " waysToShop=$waysToShop," +
            " departments=$departments," +
            " webLinks=$webLinks," +
            " languages=$languages," +
            " darkStore=$darkStore" +
            ")"
    }
}
