/*
 * Postal address, time zone and coordinates for a store. Every field is required and takes part in
 * equality and hashing, so stores at the same address but with different coordinates or zones are
 * distinct. How the coordinates compare is left to SwiftlyLatLong's own equals.
 */
package com.caltano.platform.domain.store.model

import com.caltano.platform.util.coordinates.SwiftlyLatLong
import kotlinx.datetime.TimeZone

public class StoreLocation(
    public val address1: String,
    public val city: String,
    public val timezone: TimeZone,
    public val postalCode: String,
    public val latLong: SwiftlyLatLong,
    public val state: String,
    public val country: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreLocation) return false

        if (address1 != other.address1) return false
        if (city != other.city) return false
        if (timezone != other.timezone) return false
        if (postalCode != other.postalCode) return false
        if (latLong != other.latLong) return false
        if (state != other.state) return false
        if (country != other.country) return false

        return true
    }

    /**
     * Each step multiplies the running hash by 31 before adding the next field's hash, and Int
     * overflow wraps silently; for field hashes 1 then 2, the result after two steps is 31 * 1 + 2
     * = 33.
     */
    override fun hashCode(): Int {
        var result = address1.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + timezone.hashCode()
        result = 31 * result + postalCode.hashCode()
        result = 31 * result + latLong.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + country.hashCode()
        return result
    }

    public override fun toString(): String {
        return "StoreLocation(address1=$address1, city=$city, timezone=$timezone, " +
            "postalCode=$postalCode, latLong=$latLong, state=$state, country=$country)"
    }
}
