package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage

/**
 * Fixtures for OldSwiftlyShoppingListItemViewState.Simple. Both factories reuse the same divider,
 * aisle, image and flag instances, and their output differs only in checked.
 */
object FakeOldShoppingListItemViewState {
    val divider = FakeDividerViewState.horizontalStandardSolid
    val aisleData = AisleData("Aisle Label", SemanticIcon.Basket)
    val productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
    val flag = FakeFlagViewState.productSaleCard

    /**
     * Object properties initialize top to bottom. This must stay below divider, aisleData,
     * productImage and flag, or simple() would read them before they are set.
     */
    val simple = simple(id = "Simple")

    val simpleChecked = simpleChecked(id = "Simple Checked")

    /**
     * Takes only the id, so callers can build several items that differ by id alone.
     */
    fun simple(
        id: String,
    ): OldSwiftlyShoppingListItemViewState.Simple = OldSwiftlyShoppingListItemViewState.Simple(
        id = id,
        isChecked = false,
        onCheckedChange = {},
        title = "Title",
        aisle = aisleData,
        regularPrice = "Regular Price",
        coupon = "Coupon",
        productImage = productImage,
        flagViewState = flag,
        onClick = {},
    )

    fun simpleChecked(
        id: String,
    ): OldSwiftlyShoppingListItemViewState.Simple = OldSwiftlyShoppingListItemViewState.Simple(
        id = id,
        isChecked = true,
        onCheckedChange = {},
        title = "Title",
        aisle = aisleData,
        regularPrice = "Regular Price",
        coupon = "Coupon",
        productImage = productImage,
        flagViewState = flag,
        onClick = {},
    )
}
