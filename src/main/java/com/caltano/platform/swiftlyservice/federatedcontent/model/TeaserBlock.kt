package com.caltano.platform.swiftlyservice.federatedcontent.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Represents a block with text and an image.
 */
@Serializable
data class TeaserBlock(
    /**
     * The title of the content block.
     *
     * @return The title of the content block.
     */
    @SerialName(value = "title")
    val title: kotlin.String,
    /**
     * The description of the content block.
     *
     * @return The description of the content block.
     */
    @SerialName(value = "description")
    val description: kotlin.String,
    /**
     * The image for the content block.
     *
     * @return The image for the content block.
     */
    @SerialName(value = "image")
    val image: kotlin.String,
    /**
     * The alternative text for the image.
     *
     * @return The alternative text for the image.
     */
    @SerialName(value = "altText")
    val altText: kotlin.String,
    /**
     * @return The alignment of the image and text component in the content block.
     */
    @SerialName(value = "alignment")
    val alignment: TeaserAlignment,
    /**
     * The color of the content block.
     *
     * @return The color of the content block.
     */
    @SerialName(value = "color")
    val color: kotlin.String,
    /**
     * The label for the cta button.
     *
     * @return The label for the cta button.
     */
    @SerialName(value = "ctaLabel")
    val ctaLabel: kotlin.String,
    /**
     * The url for the cta button.
     *
     * @return The url for the cta button.
     */
    @SerialName(value = "ctaUrl")
    val ctaUrl: kotlin.String,
    /**
     * @return The size of the content block.
     */
    @SerialName(value = "blockSize")
    val blockSize: ContentBlockSize,
    /**
     * Whether the hero image is shown.
     *
     * @return Whether the hero image is shown.
     */
    @SerialName(value = "showHeroImg")
    val showHeroImg: kotlin.Boolean? = null,
    /**
     * The identifier for the content block.
     *
     * @return The identifier for the content block.
     */
    @SerialName(value = "blockId")
    val blockId: kotlin.String? = null,
    /**
     * The order of the content block.
     *
     * @return The order of the content block.
     */
    @SerialName(value = "order")
    val order: kotlin.Int? = null,
    /**
     * @return Constant value: TeaserBlock
     */
    @SerialName(value = "blockType")
    val blockType: BlockType? = null
) {
    @Serializable
    enum class BlockType(val value: kotlin.String) {
        /**
         * This string is the only accepted wire value. Any other blockType string fails to decode
         * unless the Json instance is configured to coerce unknown values to the null default.
         */
        @SerialName(value = "TeaserBlock")
        TeaserBlock("TeaserBlock");
        companion object {
            @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<TeaserBlock.BlockType>()
        }
    }
}
