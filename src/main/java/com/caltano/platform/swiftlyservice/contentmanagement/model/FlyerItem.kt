/*
 * Models one flyer item for kotlinx.serialization; only type is required and every other field
 * defaults to null, so input that omits them still decodes.
 */
package com.caltano.platform.swiftlyservice.contentmanagement.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public data class FlyerItem(
    public val type: Type,
    public val itemId: List<String>? = null,
    public val areaRect: Rectangle? = null,
    public val externalUrl: String? = null,
    public val name: String? = null,
    public val offerDescription: String? = null,
    public val altText: String? = null,
    public val subtitle: String? = null,
    public val subtitleNote: String? = null,
    public val tapTargetId: String? = null,
    public val regularPrice: String? = null,
    public val description: String? = null,
    public val brand: String? = null,
) {
    /**
     * Each serial name equals its value string, so encoded text and value agree.
     */
    @Serializable
    public enum class Type(
        public val value: String,
    ) {
        @SerialName(value = "PRODUCT")
        PRODUCT("PRODUCT"),

        @SerialName(value = "COUPON")
        COUPON("COUPON"),

        @SerialName(value = "URL")
        URL("URL"),

        @SerialName(value = "VIDEO")
        VIDEO("VIDEO"),
        /**
         * Ends the constant list so the companion can follow.
         */
        ;
        companion object {
            /**
             * Static for Java callers; returns the generated serializer for Type as
             * KSerializer<*>.
             */
            @JvmStatic fun enumSerializer(): KSerializer<*> = kotlinx.serialization.serializer<FlyerItem.Type>()
        }
    }
}
