/*
 * Converts AccountSettingsItem to and from a six-field structure by hand, so that bad or unknown
 * input falls back to defaults instead of failing. The descriptor fixes the element indices 0 to 5
 * that deserialize and serialize both use directly. It also borrows the descriptors of
 * ExternalUrlSerializer and AccountSettingsItemUiStyleSerializer, which handle the two nested
 * fields. Decoding reads fields in whatever order the decoder reports them until DECODE_DONE, then
 * builds the item, and any failure not handled per field yields a hidden placeholder. Encoding
 * writes the key and only those optional fields that are non-null.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.AccountSettingsItem
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle
import com.caltano.platform.framework.config.AccountSettingsItemVisibility
import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.util.logger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

public object AccountSettingsItemSerializer : KSerializer<AccountSettingsItem> {
    /**
     * Element order is the index contract: key 0, title 1, subtitle 2, visibility 3, externalUrl
     * 4, uiStyle 5. Inserting or reordering entries shifts the indices hard-coded in both methods.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "AccountSettingsItem",
        builderAction = {
            element<String>("key")
            element<String?>("title")
            element<String?>("subtitle")
            element<String?>("visibility")
            element("externalUrl", ExternalUrlSerializer.descriptor)
            element("uiStyle", AccountSettingsItemUiStyleSerializer.descriptor)
        }
    )

    override fun deserialize(decoder: Decoder): AccountSettingsItem {
        return try {
            decoder.decodeStructure(descriptor) {
                // Locals start as null, so any field absent from the input stays null in the
                // result, except key, which falls back to Custom when the item is built.
                var key: AccountSettingsItemKey? = null
                var title: String? = null
                var subtitle: String? = null
                var visibility: AccountSettingsItemVisibility? = null
                var externalUrl: ExternalUrl? = null
                var uiStyle: AccountSettingsItemUiStyle? = null

                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            val keyStr = decodeStringElement(descriptor, 0)
                            key = try {
                                // valueOf needs the exact, case-sensitive enum name. A key string
                                // not in AccountSettingsItemKey, or one that differs only in case,
                                // becomes Custom with a warning rather than failing the item.
                                AccountSettingsItemKey.valueOf(keyStr)
                            } catch (_: IllegalArgumentException) {
                                logger.w { "Unknown AccountSettingsItemKey: $keyStr, defaulting to Custom" }
                                AccountSettingsItemKey.Custom
                            }
                        }
                        1 -> title = decodeStringElement(descriptor, 1)
                        2 -> subtitle = decodeStringElement(descriptor, 2)
                        3 -> {
                            val visibilityStr = decodeStringElement(descriptor, 3)
                            visibility = try {
                                // An unrecognised visibility name is dropped to null, so the item
                                // carries no visibility rather than a guessed one.
                                AccountSettingsItemVisibility.valueOf(visibilityStr)
                            } catch (_: IllegalArgumentException) {
                                logger.w { "Unknown AccountSettingsItemVisibility: $visibilityStr" }
                                null
                            }
                        }
                        4 -> {
                            // A malformed nested URL is confined to this field: the error is
                            // logged, externalUrl stays null, and the rest of the item still
                            // decodes.
                            try {
                                externalUrl = decodeSerializableElement(descriptor, 4, ExternalUrlSerializer)
                            } catch (e: Exception) {
                                logger.w(e) { "Error deserializing externalUrl, skipping" }
                                externalUrl = null
                            }
                        }
                        5 -> {
                            // AccountSettingsItemUiStyleSerializer catches its own exceptions and
                            // returns WithChevron(true), so a bad style usually arrives here as
                            // that default rather than as null.
                            try {
                                uiStyle =
                                    decodeSerializableElement(descriptor, 5, AccountSettingsItemUiStyleSerializer)
                            } catch (e: Exception) {
                                logger.w(e) { "Error deserializing uiStyle, skipping" }
                                uiStyle = null
                            }
                        }

                        CompositeDecoder.DECODE_DONE -> break
                        else -> logger.w { "Unexpected index when deserializing AccountSettingsItem: $index" }
                    }
                }

                // For example, input holding only key "Custom" and title "A" builds
                // AccountSettingsItem(Custom, "A", null, null, null, null).
                AccountSettingsItem(
                    key ?: AccountSettingsItemKey.Custom,
                    title,
                    subtitle,
                    visibility,
                    externalUrl,
                    uiStyle
                )
            }
        } catch (e: Exception) {
            // Any other exception, such as a decoder error on the title or subtitle value,
            // replaces the whole item with a Custom entry that is forced hidden. The caller
            // receives a value instead of an exception.
            logger.e(e) { "Error deserializing AccountSettingsItem" }
            AccountSettingsItem(
                key = AccountSettingsItemKey.Custom,
                title = null,
                subtitle = null,
                visibility = AccountSettingsItemVisibility.ForceHidden,
                externalUrl = null,
                uiStyle = null
            )
        }
    }

    override fun serialize(encoder: Encoder, value: AccountSettingsItem) {
        encoder.encodeStructure(descriptor) {
            // The key is always written. Null optional fields are left out rather than encoded as
            // null, and decoding restores them as null because its locals start as null.
            encodeStringElement(descriptor, 0, value.key.name)
            value.title?.let { encodeStringElement(descriptor, 1, it) }
            value.subtitle?.let { encodeStringElement(descriptor, 2, it) }
            value.visibility?.let { encodeStringElement(descriptor, 3, it.name) }
            value.externalUrl?.let { encodeSerializableElement(descriptor, 4, ExternalUrlSerializer, it) }
            value.uiStyle?.let { encodeSerializableElement(descriptor, 5, AccountSettingsItemUiStyleSerializer, it) }
        }
    }
}
