/*
 * Models the display variants of a shopping list item as a sealed hierarchy: a product entry, a
 * manual text entry and a loading placeholder. The shared backgroundViewState getter maps each
 * variant to a background, using the lower surface colour once an item is completed. The product
 * variant computes its decorators and its effective style once, at construction, from private
 * inputs and its completed flag.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Specific style type for a shopping list item implementations
 */
@Serializable
public sealed class SwiftlyShoppingListItemStyle {
    /**
     * Recomputed on every read, so for Manual and SKU each read builds a new state with a
     * different random id.
     */
    public val backgroundViewState: SwiftlyBackgroundViewState
        get() = when (this) {
            is Manual -> SwiftlyBackgroundViewState(
                id = UUID.randomUUID().toString(),
                backgroundColor = when {
                    completed -> SemanticColor.LayoutSurfaceLow
                    else -> SemanticColor.LayoutSurfaceHigh
                }
            )
            is Skeleton -> SwiftlyBackgroundViewState(
                backgroundColor = SemanticColor.LayoutSurfaceHigh
            )
            is SKU -> SwiftlyBackgroundViewState(
                id = UUID.randomUUID().toString(),
                backgroundColor = when {
                    completed -> SemanticColor.LayoutSurfaceLow
                    else -> SemanticColor.LayoutSurfaceHigh
                }
            )
        }

    public data class SKU(
        val imageSource: SwiftlyImageSource,
        val flagViewState: SwiftlyFlagViewState?,
        val titleText: SemanticText.Raw,
        private val aisleDecoratorText: SemanticText.Raw? = null,
        private val couponsDecoratorText: SemanticText? = null,
        val skuStyle: SwiftlyShoppingListItemSKUStyle,
        val completed: Boolean
    ) : SwiftlyShoppingListItemStyle() {
        /**
         * Completion hides the aisle decorator even when text is given; e.g. completed = true with
         * aisle text gives null.
         */
        val aisleDecorator: SwiftlyDecoratorViewState? =
            if (aisleDecoratorText == null || completed) {
                null
            } else {
                SwiftlyDecoratorViewState(
                    style = SwiftlyDecoratorStyle.Aisle(aisleDecoratorText)
                )
            }

        /**
         * Follows the same rule as the aisle decorator: it is null when the text is null or the
         * item is completed.
         */
        val couponsDecorator: SwiftlyDecoratorViewState? =
            if (couponsDecoratorText == null || completed) {
                null
            } else {
                SwiftlyDecoratorViewState(
                    style = SwiftlyDecoratorStyle.Coupons(couponsDecoratorText)
                )
            }

        /**
         * Completion overrides the skuStyle passed in.
         */
        val resolvedSkuStyle: SwiftlyShoppingListItemSKUStyle =
            if (completed) SwiftlyShoppingListItemSKUStyle.Completed else skuStyle

        /**
         * Shorthand with no flag and no decorator text; skuStyle is fixed to Completed, so
         * resolvedSkuStyle is Completed whatever completed holds.
         */
        public constructor(
            imageSource: SwiftlyImageSource.Remote,
            titleText: SemanticText.Raw,
            completed: Boolean
        ) : this(
            imageSource = imageSource,
            flagViewState = null,
            titleText = titleText,
            skuStyle = SwiftlyShoppingListItemSKUStyle.Completed,
            completed = completed
        )
    }

    public data class Manual(
        val text: String,
        val textInput: SwiftlyTextInputViewState.Bare,
        val buttonViewState: SwiftlyButtonViewState?,
        val completed: Boolean,
    ) : SwiftlyShoppingListItemStyle()

    public data object Skeleton : SwiftlyShoppingListItemStyle()
}
