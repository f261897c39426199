/*
 * Named link for a store; name and url together define equality, and nothing checks the url text.
 */
package com.caltano.platform.domain.store.model

public class StoreWebLink(
    public val name: String,
    public val url: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreWebLink) return false

        if (name != other.name) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Uses the same combining step as the other models: 31 times the name's hash plus the
        // url's hash.
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoreWebLink(name=$name, url=$url)"
    }
}
