/*
 * Converts InStorePurchase values to and from any kotlinx.serialization format through ten
 * elements in a fixed order. The same index order is used by the descriptor, by childSerializers,
 * by the decode loop and by the bit mask passed to the constructor. Writing is handed to
 * InStorePurchase.`write$Self` inside one structure. Reading collects whichever elements the
 * decoder reports into locals, then builds the object once at the end.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.InStorePurchase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated("Generated serializer, not for direct use")
public object InStorePurchaseSerializer: GeneratedSerializer<InStorePurchase> {
    /**
     * Element position is the index, so id is 0 and reasonSectionViewState is 9; reordering these
     * lines shifts every index used in childSerializers and deserialize. Only id and icon are
     * optional, so a format may omit just those two.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("InStorePurchase", this, 10).apply {
        addElement("id", isOptional = true)
        addElement("icon", isOptional = true)
        addElement("balanceChangeTextViewState", isOptional = false)
        addElement("titleTextViewState", isOptional = false)
        addElement("earnedDateTextViewState", isOptional = false)
        addElement("expiringTextViewState", isOptional = false)
        addElement("expiringDateTextViewState", isOptional = false)
        addElement("balanceViewState", isOptional = false)
        addElement("reasonHeadlineViewState", isOptional = false)
        addElement("reasonSectionViewState", isOptional = false)
    }


    /**
     * The begin and end calls bracket every field write, and the class itself decides which fields
     * to emit into the open structure.
     */
    override fun serialize(encoder: Encoder, value: InStorePurchase) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        InStorePurchase.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * InStorePurchase has no type parameters, so there are no serializers to supply for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Returns one serializer per descriptor element, in index order. The text and section
     * serializers are fetched once and reused for slots 2 to 6 and for slots 7 and 9. Slots 1 and
     * 8 are read through .value from the class's own child serializer array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = InStorePurchase.`$childSerializers`
        val textSerializer = SwiftlyTextViewState.serializer()
        val sectionSerializer = SwiftlySectionViewState.serializer()
        return arrayOf(
            StringSerializer, 
            childSerializers[1].value, 
            textSerializer, 
            textSerializer, 
            textSerializer, 
            textSerializer, 
            textSerializer, 
            sectionSerializer, 
            childSerializers[8].value, 
            sectionSerializer
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): InStorePurchase {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var icon: SemanticIcon? = null
        var balanceChangeTextViewState: SwiftlyTextViewState? = null
        var titleTextViewState: SwiftlyTextViewState? = null
        var earnedDateTextViewState: SwiftlyTextViewState? = null
        var expiringTextViewState: SwiftlyTextViewState? = null
        var expiringDateTextViewState: SwiftlyTextViewState? = null
        var balanceViewState: SwiftlySectionViewState? = null
        var reasonHeadlineViewState: SwiftlyHeadlineViewState? = null
        var reasonSectionViewState: SwiftlySectionViewState? = null

        // Stays true until the decoder returns -1, the library's signal that no elements remain.
        var decodedFlag = true
        // Each decoded element sets its own bit in the seen mask
        var decodedBits = 0
        val descriptorChildSerializers = InStorePurchase.`$childSerializers`
        while (decodedFlag) {
            // Each element is handled by its index rather than read in sequence, so a format can
            // deliver elements in any order or leave some out. An index above 9 stops decoding
            // with UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decodedFlag = false
                0 -> { id = compositeDecoder.decodeStringElement(descriptor, 0)
                    decodedBits = decodedBits or 1
                }
                // The current icon is passed as the previous value, so an element that appears
                // twice is decoded with the earlier value available. Its bit is already set, so a
                // repeat leaves the mask unchanged.
                1 -> { icon = compositeDecoder.decodeSerializableElement(descriptor, 1, descriptorChildSerializers[1].value as KSerializer<SemanticIcon>, icon)
                    decodedBits = decodedBits or 2
                }
                2 -> { balanceChangeTextViewState = compositeDecoder.decodeSerializableElement(descriptor, 2, SwiftlyTextViewState.serializer(), balanceChangeTextViewState)
                    decodedBits = decodedBits or 4
                }
                3 -> { titleTextViewState = compositeDecoder.decodeSerializableElement(descriptor, 3, SwiftlyTextViewState.serializer(), titleTextViewState)
                    decodedBits = decodedBits or 8
                }
                4 -> { earnedDateTextViewState = compositeDecoder.decodeSerializableElement(descriptor, 4, SwiftlyTextViewState.serializer(), earnedDateTextViewState)
                    decodedBits = decodedBits or 16
                }
                5 -> { expiringTextViewState = compositeDecoder.decodeSerializableElement(descriptor, 5, SwiftlyTextViewState.serializer(), expiringTextViewState)
                    decodedBits = decodedBits or 32
                }
                6 -> { expiringDateTextViewState = compositeDecoder.decodeSerializableElement(descriptor, 6, SwiftlyTextViewState.serializer(), expiringDateTextViewState)
                    decodedBits = decodedBits or 64
                }
                7 -> { balanceViewState = compositeDecoder.decodeSerializableElement(descriptor, 7, SwiftlySectionViewState.serializer(), balanceViewState)
                    decodedBits = decodedBits or 128
                }
                // Uses the slot 8 entry of the class's child serializer array, cast to the
                // headline type, matching slot 8 in childSerializers.
                8 -> { reasonHeadlineViewState = compositeDecoder.decodeSerializableElement(descriptor, 8, descriptorChildSerializers[8].value as KSerializer<SwiftlyHeadlineViewState>, reasonHeadlineViewState)
                    decodedBits = decodedBits or 256
                }
                9 -> { reasonSectionViewState = compositeDecoder.decodeSerializableElement(descriptor, 9, SwiftlySectionViewState.serializer(), reasonSectionViewState)
                    decodedBits = decodedBits or 512
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Ends the structure only after the loop has consumed every element.
        compositeDecoder.endStructure(descriptor)
        // The mask is passed first. For example, input holding only id and titleTextViewState
        // gives 1 or 8, which is 9, and every other local stays null when the constructor receives
        // it.
        return InStorePurchase(decodedBits, id, icon, balanceChangeTextViewState, titleTextViewState, earnedDateTextViewState, expiringTextViewState, expiringDateTextViewState, balanceViewState, reasonHeadlineViewState, reasonSectionViewState, null)    }
}
