/*
 * Pairs a title with a StoreStatus; equality and hashing depend only on these two values.
 */
package com.caltano.platform.ui.componentCore

public class StoreListTimeInfo(
    public val title: String,
    public val status: StoreStatus
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreListTimeInfo) return false

        if (title != other.title) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // The constant mixed in below is the same for every instance, so objects that are equal
        // still get equal hashes.
        var result = title.hashCode()
        // contribution of the fixed hours description
        result = 31 * result + 1745688000
        result = 31 * result + status.hashCode()
        return result
    }

    /**
     * The hours text is fixed in the output and is not a property, so it prints the same for every
     * instance.
     */
    override fun toString(): String {
        return "StoreListTimeInfo(" +
            "title=$title, " +
            "hoursDescription=Hours: 8am - 10pm, " +
            "status=$status)"
    }


}
