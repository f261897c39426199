/*
 * Lists store amenities as serializable enum constants, each holding a string equal to its name.
 * The companion converts loose values to and from constants through that string.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
enum class StoreAmenity(val value: String) {
    RED_BOX("RED_BOX"),
    HELIUM("HELIUM"),
    ICE("ICE"),
    TOBACCO("TOBACCO"),
    ALCOHOL("ALCOHOL"),
    FROZEN("FROZEN"),
    BILLPAY("BILLPAY"),
    ATM("ATM"),
    WATER("WATER"),
    EBT("EBT"),
    WIC("WIC"),
    PROPANE("PROPANE"),
    BEER_WINE("BEER_WINE"),
    PRODUCE("PRODUCE"),
    DELIVERY("DELIVERY"),
    SEASONAL("SEASONAL"),
    WALLS("WALLS"),
    AUTOMATIC_DOORS("AUTOMATIC_DOORS"),
    FLOORS("FLOORS"),
    FLUORESCENT_LIGHTS("FLUORESCENT_LIGHTS"),
    ELEVATOR_MUSIC("ELEVATOR_MUSIC");

    /**
     * Both decode and encode depend on this returning value.
     */
    override fun toString(): String = value

    companion object {
        @JvmStatic public fun cachedSerializer(): KSerializer<*> = serializer()
        // Matches the same instance or a case-insensitive string form
        fun decode(o: Any?): StoreAmenity? = o?.let {
            // Null input has already returned null here, and an input of "Ice" matches ICE.
            val s = it.toString().lowercase()
            StoreAmenity.values().firstOrNull { v -> it === v || s.equals(v.toString().lowercase()) }
        }

        /**
         * Values that are not amenities give null, including strings like "ICE".
         */
        fun encode(o: Any?): String? = if (o is StoreAmenity) o.toString() else null
    }
}
