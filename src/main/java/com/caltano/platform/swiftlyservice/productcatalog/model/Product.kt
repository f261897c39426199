package com.caltano.platform.swiftlyservice.productcatalog.model

import com.caltano.platform.swiftlyservice.search.model.PriceResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Product details.
 *
 * @property id The id of the product.
 * @property categories A list of categories the product belongs to.
 * @property price Price data of the product.
 * @property images A list of images the product uses.
 * @property name Name of product.
 * @property offerIds A list of offers tied to this product.
 * @property description Description of product.
 * @property brand Brand of product.
 * @property primaryImage A single image that represents the product.
 * @property flag Flag data of the product.
 * @property eligibleFor A list of attributes that this product is eligible for.
 * @property aisle Aisle data of the product.
 * @property prop65 Prop 65 warning details pertaining to the product.
 * @property hasCoupons True if there are coupons available for this product.
 * @constructor Creates a new [Product].
 */
@Serializable
public data class Product(
    @SerialName("id")
    val id: String,
    @SerialName("categories")
    val categories: List<String>,
    @SerialName("price")
    val price: PriceResult,
    @Deprecated(message = "This property is deprecated.")
    @SerialName("images")
    val images: List<String>? = null,
    @SerialName("name")
    val name: String? = null,
    @Deprecated(message = "This property is deprecated.")
    @SerialName("offerIds")
    val offerIds: List<String>? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("brand")
    val brand: String? = null,
    @SerialName("primaryImage")
    val primaryImage: ProductImage? = null,
    @SerialName("flag")
    val flag: SwiftlyProductFlag? = null,
    @SerialName("eligibleFor")
    val eligibleFor: List<String>? = null,
    @SerialName("aisle")
    val aisle: AisleInfo? = null,
    @SerialName("prop65")
    val prop65: Prop65? = null,
    @SerialName("hasCoupons")
    val hasCoupons: Boolean? = null,
)
