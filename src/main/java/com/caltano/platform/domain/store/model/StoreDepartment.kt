/*
 * A store department with its own name, weekly hours and optional description. Equality and hash
 * cover all three, and hours compare through OperationalHours, so a change on any one day makes
 * two departments unequal.
 */
package com.caltano.platform.domain.store.model

public class StoreDepartment(
    public val displayName: String,
    public val hours: OperationalHours,
    public val description: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreDepartment) return false

        if (displayName != other.displayName) return false
        if (hours != other.hours) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayName.hashCode()
        result = 31 * result + hours.hashCode()
        // A null description adds 0, which agrees with equals treating two null descriptions as
        // equal.
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StoreDepartment(displayName=$displayName, hours=$hours, " +
            "description=$description)"
    }
}
