/*
 * Shorter store record with id, name, location, hours and ways to shop, a subset of
 * StoreDetailV2's fields with the same types. Its equals accepts only StoreSummaryV2, so it never
 * equals a StoreDetailV2 even with matching values, and it has no derived online flag.
 */
package com.caltano.platform.domain.store.model

import com.caltano.platform.domain.priretix.model.WaysToShop

public class StoreSummaryV2(
    public val storeId: String,
    public val displayName: String,
    public val location: StoreLocation,
    public val hours: OperationalHours,
    public val waysToShop: ArrayList<WaysToShop>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreSummaryV2) return false

        if (storeId != other.storeId) return false
        if (displayName != other.displayName) return false
        if (location != other.location) return false
        if (hours != other.hours) return false
        // Order in waysToShop matters, since ArrayList equality compares position by position.
        if (waysToShop != other.waysToShop) return false

        return true
    }

    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + hours.hashCode()
        result = 31 * result + waysToShop.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoreSummaryV2(storeId=$storeId, displayName=$displayName," +
            " location=$location, hours=$hours, waysToShop=$waysToShop)"
    }
}
