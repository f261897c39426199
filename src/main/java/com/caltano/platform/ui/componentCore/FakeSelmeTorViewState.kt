/*
 * Builds sample selme tor states in three families (maximal, minimal and truncated), each made of
 * one base state plus copies for the added, none and highlighted cases, along with one skeleton
 * from the type's skeleton factory. The bases differ in how much text they carry: maximal fills
 * every field with realistic product text, minimal keeps only the image and product name, and
 * truncated puts the same long paragraph in every text field. The copies rely on data class copy,
 * so any field not named is carried over unchanged from the base.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticImage

/**
 * Fake circular core view states with sample data.
 */
internal object FakeSelmeTorViewState {

    /**
     * One long paragraph, reused for every text field of the truncated family, including the price
     * and date fields.
     */
    private val lorem =
        SemanticText.Raw(
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. In odio augue, vestibulum id ipsum eleifend, tincidunt ultricies purus. Fusce ex ipsum, congue efficitur volutpat at, suscipit in nisl. In tristique purus quis diam tristique, vel posuere enim ornare. Maecenas commodo magna vitae turpis imperdiet maximus. Nunc pulvinar faucibus lectus eu lacinia. Sed odio massa, hendrerit vitae augue vel, vestibulum consectetur turpis. Nullam iaculis, purus ac pretium luctus, nisl ante tincidunt eros, nec placerat lacus tellus pharetra erat. Duis vehicula ligula vel magna faucibus maximus. Vestibulum feugiat odio massa, eu malesuada mauris pulvinar sagittis.",
        )

    /**
     * All three base states show this same semantic product image.
     */
    private val defaultImageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)

    /*
     * Maximal
     */

    val maximalAdd = SwiftlySelmeTorViewState(
        id = "Maximal Add",
        imageSource = defaultImageSource,
        addToListButtonAction = {},
        brandText = SemanticText.Raw("LF Sparkling Water"),
        productNameText = SemanticText.Raw("LF Sparkling Natural Mineral Water – Refreshingly Crisp, Naturally Carbonated, Glass Bottle, 750ml"),
        promoStringText = SemanticText.Raw("$1.99 PER BOTTLE WHEN YOU PURCHASE 6 OR MORE"),
        regularPriceText = SemanticText.Raw("$2.99"),
        priceDetailsText = SemanticText.Raw("Must buy 6"),
        validDateText = SemanticText.Raw("Valid 05/01 – 05/07"),
        descriptionText = SemanticText.Raw("LF Sparkling Natural Mineral Water delivers a crisp and refreshing taste, bottled at the source to preserve its natural carbonation and mineral balance. Free from artificial additives, LF Sparkling Water is perfect for any occasion — from daily hydration to elegant dining. Available in a premium 750ml glass bottle that keeps the water cold and fresh."),
        viewAllButtonContent = SwiftlyButtonContent.Text(
            text = "View Qualifying Products",
        ),
        viewAllButtonAction = {},
        isSkeleton = false,
    )

    /**
     * Sets the added button style and new no-op lambdas for both actions; the id changes, and the
     * image and all texts come from maximalAdd.
     */
    val maximalAdded = maximalAdd.copy(
        id = "Maximal Added",
        addToListButtonAction = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.Added,
        viewAllButtonAction = {},
    )

    /**
     * Same as the added copy, but with the none button style.
     */
    val maximalNone = maximalAdd.copy(
        id = "Maximal None",
        addToListButtonAction = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.None,
        viewAllButtonAction = {},
    )

    /**
     * Only the id and the highlighted flag change, so this copy keeps maximalAdd's own action
     * lambdas and its button style, which the base leaves to the constructor's default.
     */
    val maximalHighlighted = maximalAdd.copy(
        id = "Maximal Highlighted",
        isHighlighted = true,
    )

    /**
     * Brand, promo, prices, dates, description and view-all button content are all null, while
     * viewAllButtonAction is still set to a no-op.
     */
    val minimalAdd = SwiftlySelmeTorViewState(
        id = "Minimal Add",
        imageSource = defaultImageSource,
        addToListButtonAction = {},
        brandText = null,
        productNameText = SemanticText.Raw("LF Sparkling Natural Mineral Water – Refreshingly Crisp, Naturally Carbonated, Glass Bottle, 750ml"),
        promoStringText = null,
        regularPriceText = null,
        priceDetailsText = null,
        validDateText = null,
        descriptionText = null,
        viewAllButtonContent = null,
        viewAllButtonAction = {},
        isSkeleton = false,
    )

    /**
     * The minimal copies follow the same pattern as the maximal ones, so every minimal state shows
     * only the image and product name.
     */
    val minimalAdded = minimalAdd.copy(
        id = "Minimal Added",
        addToListButtonAction = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.Added,
        viewAllButtonAction = {},
    )

    val minimalNone = minimalAdd.copy(
        id = "Minimal None",
        addToListButtonAction = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.None,
        viewAllButtonAction = {},
    )

    /**
     * Keeps minimalAdd's lambdas and button style and changes only the id and the highlighted
     * flag.
     */
    val minimalHighlighted = minimalAdd.copy(
        id = "MinimalHighlighted",
        isHighlighted = true,
    )

    /**
     * Built by the type's skeleton factory, which here receives only an id and two no-op actions.
     */
    val skeleton = SwiftlySelmeTorViewState.skeleton(
        id = "Skeleton",
        addToListButtonAction = {},
        viewAllButtonAction = {},
    )

    /*
     * Truncated
     */

    val truncatedAdd = SwiftlySelmeTorViewState(
        id = "Truncated Add",
        imageSource = defaultImageSource,
        addToListButtonAction = {},
        brandText = lorem,
        productNameText = lorem,
        promoStringText = lorem,
        regularPriceText = lorem,
        priceDetailsText = lorem,
        validDateText = lorem,
        descriptionText = lorem,
        viewAllButtonContent = SwiftlyButtonContent.Text(
            text = "View Qualifying Products",
        ),
        viewAllButtonAction = {},
        isSkeleton = false,
    )

    /**
     * The truncated copies keep the lorem text in every field and change only the id, the two
     * actions and the button style.
     */
    val truncatedAdded = truncatedAdd.copy(
        id = "Truncated Added",
        addToListButtonAction = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.Added,
        viewAllButtonAction = {},
    )

    val truncatedNone = truncatedAdd.copy(
        id = "Truncated None",
        addToListButtonAction = {},
        addToListButtonStyle = SwiftlyAddToListButtonStyle.None,
        viewAllButtonAction = {},
    )

    /**
     * Keeps truncatedAdd's actions and button style and changes only the id and the highlighted
     * flag.
     */
    val truncatedHighlighted = truncatedAdd.copy(
        id = "Truncated Highlighted",
        isHighlighted = true,
    )
}
