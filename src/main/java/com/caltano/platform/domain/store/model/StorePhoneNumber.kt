/*
 * Holds a single phone entry with an identifier, the number text and a description, all non-null.
 */
package com.caltano.platform.domain.store.model

/**
 * Phone numbers associated with a store
 *
 */
public class StorePhoneNumber(
    public val id: String,
    public val value: String,
    public val description: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StorePhoneNumber) return false

        // All three fields must match, so the same number under a different id or description
        // counts as a separate entry.
        if (id != other.id) return false
        if (value != other.value) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    public override fun toString(): String {
        return "StorePhoneNumber(id=$id, value=$value, description=$description)"
    }
}
