/*
 * Converts AccountSettingsSection to and from a four-field structure, handing each entry of the
 * items list to AccountSettingsItemSerializer. Decoding walks the fields in the order the decoder
 * reports them and replaces unknown enum names and a broken items list with defaults. An outer
 * catch turns any other failure into a hidden Custom01 section. Encoding writes the key and skips
 * null fields, using the same index scheme that decoding reads.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.AccountSettingsItem
import com.caltano.platform.framework.config.AccountSettingsSection
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.framework.config.AccountSettingsSectionVisibility
import com.caltano.platform.util.logger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

public object AccountSettingsSectionSerializer : KSerializer<AccountSettingsSection> {
    /**
     * The indices key 0, title 1, visibility 2 and items 3 are hard-coded in deserialize and
     * serialize, so changing this order breaks both.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "AccountSettingsSection",
        builderAction = {
            element<String>("key")
            element<String?>("title")
            element<String?>("visibility")
            element<List<AccountSettingsItem>?>("items")
        }
    )

    override fun deserialize(decoder: Decoder): AccountSettingsSection {
        return try {
            decoder.decodeStructure(descriptor) {
                // Fields missing from the input stay null. Only key is replaced, with Custom01,
                // when the section is built.
                var key: AccountSettingsSectionKey? = null
                var title: String? = null
                var visibility: AccountSettingsSectionVisibility? = null
                var items: List<AccountSettingsItem>? = null

                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            val keyStr = decodeStringElement(descriptor, 0)
                            key = try {
                                // valueOf needs the exact enum name, so an unknown or differently
                                // cased key becomes Custom01 with a warning.
                                AccountSettingsSectionKey.valueOf(keyStr)
                            } catch (e: IllegalArgumentException) {
                                logger.w { "Unknown AccountSettingsSectionKey: $keyStr, defaulting to Custom1" }
                                AccountSettingsSectionKey.Custom01
                            }
                        }
                        1 -> title = decodeStringElement(descriptor, 1)
                        2 -> {
                            val visibilityStr = decodeStringElement(descriptor, 2)
                            visibility = try {
                                // An unknown visibility becomes null here. The outer catch, by
                                // contrast, sets ForceHidden.
                                AccountSettingsSectionVisibility.valueOf(visibilityStr)
                            } catch (e: IllegalArgumentException) {
                                logger.w { "Unknown AccountSettingsSectionVisibility: $visibilityStr, using null" }
                                null
                            }
                        }

                        3 -> {
                            // read the items list json element
                            items = try {
                                // Each entry goes through AccountSettingsItemSerializer, whose own
                                // catch returns a hidden Custom placeholder for a bad entry. This
                                // catch therefore handles failures of the list as a whole, such as
                                // a value that is not a list, and leaves items null.
                                decodeSerializableElement(descriptor, 3, ListSerializer(AccountSettingsItemSerializer))
                            } catch (e: Exception) {
                                logger.w(e) { "Error deserializing items list, skipping" }
                                null
                            }
                        }

                        CompositeDecoder.DECODE_DONE -> break
                        else -> logger.w { "Unexpected index when deserializing AccountSettingsSection: $index" }
                    }
                }

                // For example, input holding only title "T" yields
                // AccountSettingsSection(Custom01, "T", null, null).
                AccountSettingsSection(
                    key ?: AccountSettingsSectionKey.Custom01,
                    title,
                    visibility,
                    items
                )
            }
        } catch (e: Exception) {
            // Any remaining exception produces a Custom01 section that is forced hidden and has no
            // items, so the caller gets a value instead of an error.
            logger.e(e) { "Error deserializing AccountSettingsSection" }
            AccountSettingsSection(
                key = AccountSettingsSectionKey.Custom01,
                title = null,
                visibility = AccountSettingsSectionVisibility.ForceHidden,
                items = null
            )
        }
    }

    override fun serialize(encoder: Encoder, value: AccountSettingsSection) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.key.name)
            value.title?.let { encodeStringElement(descriptor, 1, it) }
            value.visibility?.let { encodeStringElement(descriptor, 2, it.name) }
            // A new ListSerializer wrapping AccountSettingsItemSerializer is built on each call.
            // Items are left out entirely when null, while an empty list is still written.
            value.items?.let { encodeSerializableElement(descriptor, 3, ListSerializer(AccountSettingsItemSerializer), it) }
        }
    }
}
