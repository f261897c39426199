/*
 * Holds one sponsored product entry, serializable with kotlinx.serialization: a required title
 * plus a display intent, category id and ad that default to null when missing from input.
 * Equality, hashing and the text form all cover these same four fields.
 */
package com.caltano.platform.swiftlyservice.homepage.model

import kotlinx.serialization.Serializable

@Serializable
data class SponsoredProductPreview(
    val title: String,
    val displayIntent: RetailerDisplayIntent? = null,
    val categoryId: String? = null,
    val ad: Ad? = null
) {
    override fun toString(): String = "SponsoredProductPreview(title=$title, displayIntent=$displayIntent, categoryId=$categoryId, ad=$ad)"

    /**
     * Null fields add 0, and each step multiplies by 31, so field order changes the hash and Int
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (displayIntent?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (ad?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SponsoredProductPreview) return false
        if (title != other.title) return false
        if (displayIntent != other.displayIntent) return false
        if (categoryId != other.categoryId) return false
        if (ad != other.ad) return false
        return true
    }
}
