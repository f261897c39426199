/*
 * Holds one homepage content entry for kotlinx.serialization, pairing an ordinal and a ContentType
 * with optional payload objects and an error. Each JSON key equals its property name.
 */
package com.caltano.platform.swiftlyservice.homepage.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Every constructor parameter defaults to null, so any missing key decodes to null; an empty JSON
 * object yields a Content with all fields null.
 */
@Serializable
public data class Content(
    @SerialName(value = "ordinal")
    val ordinal: Int? = null,
    @SerialName(value = "type")
    val type: ContentType? = null,
    @SerialName(value = "productPreview")
    val productPreview: ProductPreview? = null,
    @SerialName(value = "couponPreview")
    val couponPreview: CouponPreview? = null,
    @SerialName(value = "topCategories")
    val topCategories: TopCategories? = null,
    @SerialName(value = "onSaleForYou")
    val onSaleForYou: OnSaleForYou? = null,
    @SerialName(value = "sponsoredProductPreview")
    val sponsoredProductPreview: SponsoredProductPreview? = null,
    @SerialName(value = "ad")
    val ad: Ad? = null,
    @SerialName(value = "teaserBlock")
    val teaserBlock: TeaserBlock? = null,
    @SerialName(value = "interactiveContent")
    val interactiveContent: InteractiveContent? = null,
    @SerialName(value = "error")
    val error: Error? = null,
)
{
    companion object {
        @JvmStatic fun contentTypeSerializer(): KSerializer<*> = kotlinx.serialization.serializer<ContentType>()
    }
}
