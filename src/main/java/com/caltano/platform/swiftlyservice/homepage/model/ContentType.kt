package com.caltano.platform.swiftlyservice.homepage.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Serialized by entry name, which equals each value here.
 */
@Serializable
enum class ContentType(val value: kotlin.String) {

    ProductPreview("ProductPreview"),

    CouponPreview("CouponPreview"),

    TopCategories("TopCategories"),

    OnSaleForYou("OnSaleForYou"),

    SponsoredProductPreview("SponsoredProductPreview"),

    Ad("Ad"),

    TeaserBlock("TeaserBlock"),

    InteractiveContent("InteractiveContent"),

    Error("Error");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the [value] given to each entry.
     */
    override fun toString(): kotlin.String = value

    companion object {
        @JvmStatic fun createAnnotatedSerializer(): KSerializer<*> = kotlinx.serialization.serializer<ContentType>()
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ContentType) "$data" else null

        /**
         * Returns a valid [ContentType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): ContentType? = data?.let {
            // Matching ignores case, so "couponpreview" and "COUPONPREVIEW" both decode to
            // CouponPreview; input matching no entry gives null.
            val normalizedData = "$it".lowercase()
            // A ContentType passed in matches itself before any string comparison is tried.
            ContentType.values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
