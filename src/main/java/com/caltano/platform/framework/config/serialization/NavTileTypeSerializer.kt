/*
 * Converts NavTileType values to and from a structure holding a type name and optional url, text
 * and nested externalUrl fields; the nested field is handled by ExternalUrlSerializer. deserialize
 * first collects every field it sees into locals and only then picks the variant from the type
 * name, so the order of fields does not matter. A missing or unknown type, or any exception while
 * decoding, falls back to the first tile of DalreRoMenuConfiguration.default(), or to Products if
 * that list is empty. serialize writes only the fields each variant carries, using the indexes and
 * type strings the decoder matches.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.DisplayType
import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.framework.config.NavTileType
import com.caltano.platform.framework.config.DalreRoMenuConfiguration
import com.caltano.platform.util.logger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object NavTileTypeSerializer : KSerializer<NavTileType> {
    /**
     * externalUrl reuses ExternalUrlSerializer's descriptor, so the nested object has the same
     * shape as a standalone ExternalUrl.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NavTileType") {
        element("type", String.serializer().descriptor)
        element("url", String.serializer().descriptor, isOptional = true)
        element("text", String.serializer().descriptor, isOptional = true)
        element("externalUrl", ExternalUrlSerializer.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): NavTileType {
        return try {
            decoder.decodeStructure(descriptor) {
                var type: String? = null
                var url: String? = null
                var text: String? = null
                var externalUrl: ExternalUrl? = null

                // Reads until DECODE_DONE. If a field is repeated, its last value wins.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> type = decodeStringElement(descriptor, index)
                        1 -> url = decodeStringElement(descriptor, index)
                        2 -> text = decodeStringElement(descriptor, index)
                        3 -> externalUrl = decodeSerializableElement(descriptor, index, ExternalUrlSerializer)
                        else -> {
                            logger.e {
                                "Unexpected index when deserializing: $index"
                            }
                            // An unexpected index ends the loop early. The fields already read are
                            // still used to build the tile.
                            break
                        }
                    }
                }

                // A missing or unrecognized type yields null here, and the elvis chain then
                // supplies the default tile. A Shop without a url gets "", and the text tiles keep
                // a null text. A ShopTile without an externalUrl gets one built from url and text
                // with ExternalBrowser and sharing turned off. For example, type ShopTile, url "a"
                // and text "b" give ExternalUrl("a", ExternalBrowser, "b", false).
                when (type) {
                    "Coupons" -> NavTileType.Coupons
                    "Products" -> NavTileType.Products
                    "WeeklyAds" -> NavTileType.WeeklyAds
                    "List" -> NavTileType.List
                    "Shop" -> NavTileType.Shop(url ?: "")
                    "ProductsTile" -> NavTileType.ProductsTile(text)
                    "CouponsTile" -> NavTileType.CouponsTile(text)
                    "WeeklyAdsTile" -> NavTileType.WeeklyAdsTile(text)
                    "ListTile" -> NavTileType.ListTile(text)
                    "ShopTile" -> NavTileType.ShopTile(
                        text = text,
                        url = url ?: "",
                        externalUrl = externalUrl ?: ExternalUrl(
                            url = url ?: "",
                            displayType = DisplayType.ExternalBrowser,
                            displayText = text,
                            shareTokenWithTrustedPartner = false,
                        ),
                    )

                    else -> null
                } ?: DalreRoMenuConfiguration.default().dalreRo.firstOrNull() ?: NavTileType.Products
            }
        } catch (e: Exception) {
            logger.e {
                "Exception when deserializing: $e"
            }
            // This is the same fallback as an unknown type, so a malformed tile still decodes to
            // some NavTileType.
            DalreRoMenuConfiguration.default().dalreRo.firstOrNull() ?: NavTileType.Products
        }
    }

    /**
     * Coupons, Products, WeeklyAds and List write only their type. Shop adds its url. The text
     * tiles write their text only when it is non-null, so a null text reads back as null.
     */
    override fun serialize(encoder: Encoder, value: NavTileType) {
        encoder.encodeStructure(descriptor) {
            when (value) {
                NavTileType.Coupons -> encodeStringElement(descriptor, 0, "Coupons")
                NavTileType.Products -> encodeStringElement(descriptor, 0, "Products")
                NavTileType.WeeklyAds -> encodeStringElement(descriptor, 0, "WeeklyAds")
                NavTileType.List -> encodeStringElement(descriptor, 0, "List")
                is NavTileType.Shop -> {
                    encodeStringElement(descriptor, 0, "Shop")
                    encodeStringElement(descriptor, 1, value.url)
                }

                is NavTileType.ProductsTile -> {
                    encodeStringElement(descriptor, 0, "ProductsTile")
                    value.text?.let { encodeStringElement(descriptor, 2, it) }
                }

                is NavTileType.CouponsTile -> {
                    encodeStringElement(descriptor, 0, "CouponsTile")
                    value.text?.let { encodeStringElement(descriptor, 2, it) }
                }

                is NavTileType.WeeklyAdsTile -> {
                    encodeStringElement(descriptor, 0, "WeeklyAdsTile")
                    value.text?.let { encodeStringElement(descriptor, 2, it) }
                }

                is NavTileType.ListTile -> {
                    encodeStringElement(descriptor, 0, "ListTile")
                    value.text?.let { encodeStringElement(descriptor, 2, it) }
                }

                is NavTileType.ShopTile -> {
                    encodeStringElement(descriptor, 0, "ShopTile")
                    value.text?.let { encodeStringElement(descriptor, 2, it) }
                    // Text (index 2) is written before url (index 1). The decode loop accepts
                    // either order.
                    encodeStringElement(descriptor, 1, value.url)
                    // externalUrl is always written for a ShopTile, so reading it back never
                    // builds the default ExternalUrl from url and text.
                    encodeSerializableElement(descriptor, 3, ExternalUrlSerializer, value.externalUrl)
                }
            }
        }
    }
}
