/*
 * Maps the AccountSettingsItemUiStyle variants to a flat structure of a type name plus two flags,
 * and back. On decode, the type string at index 0 picks the variant, and the flags at indices 1
 * and 2 feed only the variants that use them. Missing flags default to true. An unknown type or
 * any decoding error yields WithChevron(true), so deserialize returns a value instead of throwing.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.AccountSettingsItemUiStyle
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle.Destructive
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle.Multiline
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle.WithChevron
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

public object AccountSettingsItemUiStyleSerializer : KSerializer<AccountSettingsItemUiStyle> {
    /**
     * The indices 0 type, 1 showDivider and 2 hasRowIcon are hard-coded in both methods below, so
     * this order must stay fixed.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "AccountSettingsItemUiStyle",
        builderAction = {
            element<String>("type")
            element<Boolean>("showDivider")
            element<Boolean>("hasRowIcon")
        }
    )

    override fun deserialize(decoder: Decoder): AccountSettingsItemUiStyle {
        return try {
            decoder.decodeStructure(descriptor) {
                var type: String? = null
                // These defaults apply when a flag is absent; for example, a structure with only
                // type "Multiline" decodes to Multiline(true, true).
                var showDivider = true
                var hasRowIcon = true

                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> type = decodeStringElement(descriptor, 0)
                        1 -> showDivider = decodeBooleanElement(descriptor, 1)
                        2 -> hasRowIcon = decodeBooleanElement(descriptor, 2)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> logger.w { "Unexpected index when deserializing AccountSettingsItemUiStyle: $index" }
                    }
                }

                // Arguments are positional: Multiline receives hasRowIcon first and then
                // showDivider, WithChevron uses showDivider alone, and Destructive ignores both
                // flags. A missing type stays null and falls to the else branch.
                when (type) {
                    "WithChevron" -> WithChevron(showDivider)
                    "Multiline" -> Multiline(hasRowIcon, showDivider)
                    "Destructive" -> Destructive
                    else -> {
                        logger.w { "Unknown AccountSettingsItemUiStyle type: $type, defaulting to WithChevron" }
                        WithChevron(true)
                    }
                }
            }
        } catch (e: Exception) {
            logger.e(e) { "Error deserializing AccountSettingsItemUiStyle" }
            WithChevron(true)
        }
    }

    override fun serialize(encoder: Encoder, value: AccountSettingsItemUiStyle) {
        encoder.encodeStructure(descriptor) {
            when (value) {
                is WithChevron -> {
                    // No hasRowIcon is written for WithChevron, and decoding ignores it for that
                    // type. WithChevron(false) therefore round-trips as type WithChevron with
                    // showDivider false.
                    encodeStringElement(descriptor, 0, "WithChevron")
                    encodeBooleanElement(descriptor, 1, value.showDivider)
                }
                is Multiline -> {
                    encodeStringElement(descriptor, 0, "Multiline")
                    encodeBooleanElement(descriptor, 1, value.showDivider)
                    encodeBooleanElement(descriptor, 2, value.hasRowIcon)
                }
                is Destructive -> {
                    encodeStringElement(descriptor, 0, "Destructive")
                    // Decoding discards this flag, because Destructive is built without arguments.
                    encodeBooleanElement(descriptor, 1, false) // showDivider not applicable
                }
            }
        }
    }
}
