/*
 * Exposes each FakeGarnevioViewState sample as an enum entry whose getViewState returns the stored
 * sample unchanged.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeGarnevioViewState, labelled by the entry name.
 */
enum class FakeSwiftlyGarnevioViewState(private val state: SwiftlyGarnevioViewState) : ViewStateFake<SwiftlyGarnevioViewState> {
    /**
     * The first eight entries cross orientation (Horizontal, Vertical) with content (Info, Expiry)
     * and width (Hug, Fill), with Hug before Fill.
     */
    HorizontalInfoHug(FakeGarnevioViewState.horizontalInfoHug),
    HorizontalInfoFill(FakeGarnevioViewState.horizontalInfoFill),
    VerticalInfoHug(FakeGarnevioViewState.verticalInfoHug),
    VerticalInfoFill(FakeGarnevioViewState.verticalInfoFill),
    HorizontalExpiryHug(FakeGarnevioViewState.horizontalExpiryHug),
    HorizontalExpiryFill(FakeGarnevioViewState.horizontalExpiryFill),
    VerticalExpiryHug(FakeGarnevioViewState.verticalExpiryHug),
    VerticalExpiryFill(FakeGarnevioViewState.verticalExpiryFill),
    /**
     * Truncate variants exist only for Info with Hug width.
     */
    HorizontalInfoHugTruncate(FakeGarnevioViewState.horizontalInfoHugTruncate),
    VerticalInfoHugTruncate(FakeGarnevioViewState.verticalInfoHugTruncate),
    Skeleton(FakeGarnevioViewState.skeleton);

    override fun getViewState(): SwiftlyGarnevioViewState = state
}
