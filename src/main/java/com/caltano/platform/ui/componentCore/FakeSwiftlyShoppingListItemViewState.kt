/*
 * Exposes each SwiftlyShoppingListItemViewState sample from FakeShoppingListItemViewState as a
 * named enum constant, and getViewState hands back the sample the constant was built with. The
 * entries are grouped as manual rows, a skeleton, SKU rows by pricing kind, and finally a
 * completed SKU row.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each shopping list item sample in FakeShoppingListItemViewState, labelled by
 * the entry name.
 */
enum class FakeSwiftlyShoppingListItemViewState(
    private val state: SwiftlyShoppingListItemViewState,
) : ViewStateFake<SwiftlyShoppingListItemViewState> {
    /**
     * The manual entries cover a plain row, its button unfocused and focused, and a completed row.
     */
    Manual(FakeShoppingListItemViewState.manualViewState),
    ManualButtonUnfocused(FakeShoppingListItemViewState.manualButtonUnfocusedViewState),
    ManualButtonFocused(FakeShoppingListItemViewState.manualButtonFocusedViewState),
    ManualCompleted(FakeShoppingListItemViewState.manualCompletedViewState),
    Skeleton(FakeShoppingListItemViewState.skeletonViewState),
    /**
     * SKU names follow the pattern of kind, then Maximal or Minimal, then Highlighted for a
     * highlighted sample. The Simple and TextValue kinds have no highlighted form, while every
     * other kind has one for both sizes.
     */
    SkuSimpleMaximal(FakeShoppingListItemViewState.skuSimpleMaximalViewState),
    SkuSimpleMinimal(FakeShoppingListItemViewState.skuSimpleMinimalViewState),
    SkuQualifiedMaximal(FakeShoppingListItemViewState.skuQualifiedMaximalViewState),
    SkuQualifiedMaximalHighlighted(FakeShoppingListItemViewState.skuQualifiedMaximalHighlightedViewState),
    SkuQualifiedMinimal(FakeShoppingListItemViewState.skuQualifiedMinimalViewState),
    SkuQualifiedMinimalHighlighted(FakeShoppingListItemViewState.skuQualifiedMinimalHighlightedViewState),
    SkuDiscountMaximal(FakeShoppingListItemViewState.skuDiscountMaximalViewState),
    SkuDiscountMaximalHighlighted(FakeShoppingListItemViewState.skuDiscountMaximalHighlightedViewState),
    SkuDiscountMinimal(FakeShoppingListItemViewState.skuDiscountMinimalViewState),
    SkuDiscountMinimalHighlighted(FakeShoppingListItemViewState.skuDiscountMinimalHighlightedViewState),
    SkuDiscountQualifiedMaximal(FakeShoppingListItemViewState.skuDiscountQualifiedMaximalViewState),
    SkuDiscountQualifiedMaximalHighlighted(FakeShoppingListItemViewState.skuDiscountQualifiedMaximalHighlightedViewState),
    SkuDiscountQualifiedMinimal(FakeShoppingListItemViewState.skuDiscountQualifiedMinimalViewState),
    SkuDiscountQualifiedMinimalHighlighted(FakeShoppingListItemViewState.skuDiscountQualifiedMinimalHighlightedViewState),
    SkuWeeklyAdMaximal(FakeShoppingListItemViewState.skuWeeklyAdMaximalViewState),
    SkuWeeklyAdMaximalHighlighted(FakeShoppingListItemViewState.skuWeeklyAdMaximalHighlightedViewState),
    SkuWeeklyAdMinimal(FakeShoppingListItemViewState.skuWeeklyAdMinimalViewState),
    SkuWeeklyAdMinimalHighlighted(FakeShoppingListItemViewState.skuWeeklyAdMinimalHighlightedViewState),
    SkuTextValueMaximal(FakeShoppingListItemViewState.skuTextValueMaximalViewState),
    SkuTextValueMinimal(FakeShoppingListItemViewState.skuTextValueMinimalViewState),
    /**
     * This is a completed SKU row, separate from the ManualCompleted entry above.
     */
    SkuCompleted(FakeShoppingListItemViewState.skuCompletedViewState);

    /**
     * Each sample is read from the fake object once, when the enum constants are created at class
     * initialisation, and is returned unchanged.
     */
    override fun getViewState(): SwiftlyShoppingListItemViewState = state
}
