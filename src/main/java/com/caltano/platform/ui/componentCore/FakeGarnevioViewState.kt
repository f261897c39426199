/*
 * Builds sample garnevio states that cover every mix of orientation (horizontal or vertical),
 * detail style (info list or expiry) and vertical constraint (hug or fill), plus long-text and
 * skeleton variants. Each non-skeleton state is the same constructor call with the shared title,
 * right-arrow icon, backdrop image and a no-op click; the named arguments pick which style,
 * constraint and orientation apply. Because the title and detail styles are getters, each state
 * holds its own instances, while the icon, constraints and orientations are single shared values.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon

/**
 * Fake garnevio view states with sample data.
 */
internal object FakeGarnevioViewState {
    /**
     * Every non-skeleton garnevio uses this same backdrop image.
     */
    private val backgroundImageSourceB = FakeImageSource.backgroundImage
    /**
     * One icon, reused by every non-skeleton garnevio.
     */
    private val icon = SemanticIcon.ArrowRight

    // Texts and detail styles are getters so every view state gets its own instance.
    private val title get() = SemanticText.Raw("My Saved Offers")
    /**
     * Unlike the text getters, these four style values are created once and shared by every state
     * that uses them.
     */
    private val hug = SwiftlyGarnevioVerticalConstraintStyle.Hug
    private val fill = SwiftlyGarnevioVerticalConstraintStyle.Fill
    private val horizontal = SwiftlyGarnevioOrientationStyle.Horizontal
    private val vertical = SwiftlyGarnevioOrientationStyle.Vertical

    /**
     * Info detail style with two lines of detail text; the truncate states use a longer form of
     * the same kind.
     */
    private val info
        get() =
            SwiftlyGarnevioDetailStyle.Info(
                detailTexts = listOf(
                    SemanticText.Raw("7 clipped coupons"),
                    SemanticText.Raw("6 added rewards")
                ),
            )

    /**
     * The eight grid states follow one naming order (orientation, then detail style, then
     * constraint), and each id spells that name out with spaces.
     */
    val horizontalInfoHug = SwiftlyGarnevioViewState(
        id = "Horizontal Info Hug",
        titleText = title,
        icon = icon,
        imageSource = backgroundImageSourceB,
        detailStyle = info,
        verticalConstraint = hug,
        orientation = horizontal,
        onClick = {},
        isSkeleton = false,
    )

    /**
     * Same as horizontalInfoHug except for the fill constraint; each hug state in the grid has a
     * fill twin built the same way.
     */
    val horizontalInfoFill = SwiftlyGarnevioViewState(
        id = "Horizontal Info Fill",
        titleText = title,
        icon = icon,
        imageSource = backgroundImageSourceB,
        detailStyle = info,
        verticalConstraint = fill,
        orientation = horizontal,
        onClick = {},
        isSkeleton = false,
    )

    val verticalInfoHug = SwiftlyGarnevioViewState(
        id = "Vertical Info Hug",
        titleText = title,
        icon = icon,
        imageSource = backgroundImageSourceB,
        detailStyle = info,
        verticalConstraint = hug,
        orientation = vertical,
        onClick = {},
        isSkeleton = false,
    )

    val verticalInfoFill = SwiftlyGarnevioViewState(
        id = "Vertical Info Fill",
        titleText = title,
        icon = icon,
        imageSource = backgroundImageSourceB,
        detailStyle = info,
        verticalConstraint = fill,
        orientation = vertical,
        onClick = {},
        isSkeleton = false,
    )

    /**
     * The expiry detail style splits one detail text from a separate expiry text.
     */
    private val expiry
        get() =
            SwiftlyGarnevioDetailStyle.Expiry(
                detailText = SemanticText.Raw("$5 expires on"),
                expiryText = SemanticText.Raw("07/24"),
            )

    /**
     * The four expiry states mirror the four info states and swap only the detail style.
     */
    val horizontalExpiryHug = SwiftlyGarnevioViewState(
        id = "Horizontal Expiry Hug",
        titleText = title,
        icon = icon,
        imageSource = backgroundImageSourceB,
        detailStyle = expiry,
        verticalConstraint = hug,
        orientation = horizontal,
        onClick = {},
        isSkeleton = false,
    )

    val horizontalExpiryFill = SwiftlyGarnevioViewState(
        id = "Horizontal Expiry Fill",
        titleText = title,
        icon = icon,
        imageSource = backgroundImageSourceB,
        detailStyle = expiry,
        verticalConstraint = fill,
        orientation = horizontal,
        onClick = {},
        isSkeleton = false,
    )

    val verticalExpiryHug = SwiftlyGarnevioViewState(
        id = "Vertical Expiry Hug",
        titleText = title,
        icon = icon,
        imageSource = backgroundImageSourceB,
        detailStyle = expiry,
        verticalConstraint = hug,
        orientation = vertical,
        onClick = {},
        isSkeleton = false,
    )

    val verticalExpiryFill = SwiftlyGarnevioViewState(
        id = "Vertical Expiry Fill",
        titleText = title,
        icon = icon,
        imageSource = backgroundImageSourceB,
        detailStyle = expiry,
        verticalConstraint = fill,
        orientation = vertical,
        onClick = {},
        isSkeleton = false,
    )

    /**
     * Long versions of the title and the info lines, used only by the two Truncate states below.
     */
    private val longTitle get() = SemanticText.Raw("My Saved Offers and a much longer string of text in the hope that it will need to wrap.")
    private val longInfo
        get() =
            SwiftlyGarnevioDetailStyle.Info(
                detailTexts = listOf(
                    SemanticText.Raw("7 clipped coupons and a much longer string of text in the hope that it will need to wrap."),
                    SemanticText.Raw("6 added rewards and a much longer string of text in the hope that it will need to wrap."),
                ),
            )

    /**
     * Only the hug constraint with the info style gets a long-text variant; fill and expiry have
     * none.
     */
    val horizontalInfoHugTruncate = SwiftlyGarnevioViewState(
        id = "Horizontal Info Hug Truncate",
        titleText = longTitle,
        icon = icon,
        imageSource = backgroundImageSourceB,
        detailStyle = longInfo,
        verticalConstraint = hug,
        orientation = horizontal,
        onClick = {},
        isSkeleton = false,
    )

    /**
     * Uses the same long texts as the horizontal variant and differs only in orientation.
     */
    val verticalInfoHugTruncate = SwiftlyGarnevioViewState(
        id = "Vertical Info Hug Truncate",
        titleText = longTitle,
        icon = icon,
        imageSource = backgroundImageSourceB,
        detailStyle = longInfo,
        verticalConstraint = hug,
        orientation = vertical,
        onClick = {},
        isSkeleton = false,
    )

    /**
     * The skeleton's title is eight W characters, and its one detail line repeats the same string.
     */
    private val skeletonTitle = SemanticText.Raw("W".repeat(8))

    /**
     * The only garnevio with no icon, backdrop or click handler, and the only one with isSkeleton
     * set.
     */
    val skeleton = SwiftlyGarnevioViewState(
        id = "Skeleton",
        titleText = skeletonTitle,
        icon = null,
        imageSource = null,
        detailStyle = SwiftlyGarnevioDetailStyle.Info(
            detailTexts = listOf(SemanticText.Raw("W".repeat(8))),
        ),
        verticalConstraint = hug,
        orientation = horizontal,
        onClick = null,
        isSkeleton = true,
    )
}
