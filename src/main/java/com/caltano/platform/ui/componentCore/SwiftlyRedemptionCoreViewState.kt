/*
 * Describes a redemption status card as serializable view state: one status style, four texts
 * supplied by the caller, and a skeleton flag. Renderers read the computed properties. Each
 * property builds a new child view state on every access, so styling is derived rather than
 * stored. The style picks the icon and the headline, while the texts carry the caller's content
 * with fixed typography and colors. The companion skeleton factory returns a loading-state
 * instance filled with placeholder texts.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon

import kotlinx.serialization.Serializable

import java.util.UUID

/**
 * Only the primary constructor properties are serialized. The computed child states below have no
 * backing fields, so they are rebuilt after decoding. When no id is given, whether at construction
 * or in decoded input, a new random UUID is drawn.
 */
@Serializable
public data class SwiftlyRedemptionCoreViewState(
    override val id: String = UUID.randomUUID().toString(),
    private val style: SwiftlyRedemptionCoreStyle,
    private val offerText: SemanticText,
    private val statusTitleText: SemanticText,
    private val statusDateText: SemanticText,
    private val infoText: SemanticText,
    val isSkeleton: Boolean = false,
) : ViewState {

    /**
     * This card frame does not depend on style. Each read returns a new instance with a new random
     * id, so ids compared across two reads will differ.
     */
    public val backgroundViewState: SwiftlyBackgroundViewState
        get() {
            return SwiftlyBackgroundViewState(
                id = UUID.randomUUID().toString(),
                backgroundColor = SemanticColor.LayoutSurfaceHigh,
                borderColor = SemanticColor.LayoutStrokes,
                borderWidth = BorderWidthStyle.ThinBorder,
                cornerRadius = CornerRadiusStyle.StandardRadius,
            )
        }

    public val iconViewState: SwiftlyIconViewState
        get() {
            // This when is used as an expression, so it must be exhaustive: adding a
            // SwiftlyRedemptionCoreStyle value will not compile until a branch is added here and
            // in titleViewState. In every style, the icon color matches the title color.
            val iconViewState = when (style) {
                SwiftlyRedemptionCoreStyle.Completed -> SwiftlyIconViewState(
                    icon = SemanticIcon.RedeemedRewards,
                    foregroundColor = SemanticColor.AdditionalSuccess,
                    typography = SemanticTypography.DisplayLargeSemibold,
                )

                SwiftlyRedemptionCoreStyle.Pending -> SwiftlyIconViewState(
                    icon = SemanticIcon.Pending,
                    foregroundColor = SemanticColor.AccentsNeutral,
                    typography = SemanticTypography.DisplayLargeSemibold,
                )

                SwiftlyRedemptionCoreStyle.Declined -> SwiftlyIconViewState(
                    icon = SemanticIcon.Error,
                    foregroundColor = SemanticColor.AdditionalFail,
                    typography = SemanticTypography.DisplayLargeSemibold,
                )

                // SwiftlyIconViewState gets no skeleton flag here, so this branch shows the same
                // icon, color and typography as Declined.
                SwiftlyRedemptionCoreStyle.Skeleton -> SwiftlyIconViewState(
                    icon = SemanticIcon.Error,
                    foregroundColor = SemanticColor.AdditionalFail,
                    typography = SemanticTypography.DisplayLargeSemibold,
                )
            }
            return iconViewState
        }

    /**
     * This is the fill behind the info text. Unlike the card frame, it sets no border color or
     * width.
     */
    public val infoTextBackgroundViewState: SwiftlyBackgroundViewState
        get() {
            return SwiftlyBackgroundViewState(
                id = UUID.randomUUID().toString(),
                backgroundColor = SemanticColor.LayoutSurfaceLow,
                cornerRadius = CornerRadiusStyle.StandardRadius,
            )
        }

    /**
     * The text getters take their skeleton flag from isSkeleton, not from style, so the two must
     * be set together to match; skeleton() does this.
     */
    public val infoTextViewState: SwiftlyTextViewState
        get() {
            return SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = infoText,
                typography = SemanticTypography.FootnoteRegular,
                semanticColor = SemanticColor.LayoutOnSurface,
                skeleton = isSkeleton,
            )
        }

    /**
     * The offer is the most prominent caller-supplied text, shown in TitleBold.
     */
    public val offerTextViewState: SwiftlyTextViewState
        get() {
            return SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = offerText,
                typography = SemanticTypography.TitleBold,
                semanticColor = SemanticColor.LayoutOnSurface,
                skeleton = isSkeleton,
            )
        }

    /**
     * The date and status title both use CaptionRegular and differ only in color.
     */
    public val statusDateTextViewState: SwiftlyTextViewState
        get() {
            return SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = statusDateText,
                typography = SemanticTypography.CaptionRegular,
                semanticColor = SemanticColor.LayoutOnSurface,
                skeleton = isSkeleton,
            )
        }

    /**
     * The status title uses the secondary on-surface color, which sets it apart from the date next
     * to it.
     */
    public val statusTitleTextViewState: SwiftlyTextViewState
        get() {
            return SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = statusTitleText,
                typography = SemanticTypography.CaptionRegular,
                semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                skeleton = isSkeleton,
            )
        }

    public val titleViewState: SwiftlyTextViewState
        get() {
            // The headline is chosen by style alone and ignores both the caller texts and
            // isSkeleton. The three real styles show a fixed localized string with skeleton false.
            val titleViewState = when (style) {
                SwiftlyRedemptionCoreStyle.Completed -> SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Res(Strings.transaction_details_approved_title),
                    typography = SemanticTypography.DisplaySemibold,
                    semanticColor = SemanticColor.AdditionalSuccess,
                    skeleton = false,
                )

                SwiftlyRedemptionCoreStyle.Pending -> SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Res(Strings.transaction_details_pending_title),
                    typography = SemanticTypography.DisplaySemibold,
                    semanticColor = SemanticColor.AccentsNeutral,
                    skeleton = false,
                )

                SwiftlyRedemptionCoreStyle.Declined -> SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Res(Strings.transaction_details_rejected_title),
                    typography = SemanticTypography.DisplaySemibold,
                    semanticColor = SemanticColor.AdditionalFail,
                    skeleton = false,
                )

                // Eight W characters give the placeholder headline a width. This is the only title
                // branch with skeleton true.
                SwiftlyRedemptionCoreStyle.Skeleton -> SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw("W".repeat(8)),
                    typography = SemanticTypography.DisplaySemibold,
                    semanticColor = SemanticColor.AdditionalFail,
                    skeleton = true,
                )
            }
            return titleViewState
        }

    public companion object {

        /**
         * The factory sets both style Skeleton and isSkeleton true, so the title and the text
         * getters agree. Passing an id keeps the same identity across instances; otherwise each
         * call gets a random one. Placeholder widths are 64 characters for the offer and info
         * texts, 16 for the status title, and 8 for the date.
         */
        public fun skeleton(id: String = UUID.randomUUID().toString()): SwiftlyRedemptionCoreViewState {
            // Placeholder texts sized like real content for the loading state
            return SwiftlyRedemptionCoreViewState(
                id = id,
                style = SwiftlyRedemptionCoreStyle.Skeleton,
                offerText = SemanticText.Raw("W".repeat(64)),
                statusTitleText = SemanticText.Raw("W".repeat(16)),
                statusDateText = SemanticText.Raw("W".repeat(8)),
                infoText = SemanticText.Raw("W".repeat(64)),
                isSkeleton = true,
            )
        }
    }
}
