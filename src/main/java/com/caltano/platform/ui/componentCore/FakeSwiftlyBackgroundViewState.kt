/*
 * Turns each FakeBackgroundViewState sample into an enum entry returned unchanged by getViewState.
 * The entries step through one background option at a time: first optional and border-only, then
 * border width, radius size and corner choice.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeBackgroundViewState, labelled by the entry name.
 */
enum class FakeSwiftlyBackgroundViewState(private val state: SwiftlyBackgroundViewState) : ViewStateFake<SwiftlyBackgroundViewState> {
    Optional(FakeBackgroundViewState.optional),
    BorderOnly(FakeBackgroundViewState.borderOnly),
    /**
     * Border width steps, from no border up to thick.
     */
    NoBorder(FakeBackgroundViewState.noBorder),
    ThinBorder(FakeBackgroundViewState.thinBorder),
    StandardBorder(FakeBackgroundViewState.standardBorder),
    ThickBorder(FakeBackgroundViewState.thickBorder),
    /**
     * Named after CornerRadiusStyle's MiniRadius, StandardRadius and EditorialRadius (4, 8 and 24
     * dp). Its None step has no entry here.
     */
    MiniRadius(FakeBackgroundViewState.miniRadius),
    StandardRadius(FakeBackgroundViewState.standardRadius),
    EditorialRadius(FakeBackgroundViewState.editorialRadius),
    /**
     * From here each entry is named after a Corners value, covering every value except All and
     * None. Single corners come first, then sides, diagonal pairs and all-but-one.
     */
    TopLeft(FakeBackgroundViewState.topLeft),
    TopRight(FakeBackgroundViewState.topRight),
    BottomLeft(FakeBackgroundViewState.bottomLeft),
    BottomRight(FakeBackgroundViewState.bottomRight),
    Top(FakeBackgroundViewState.top),
    Right(FakeBackgroundViewState.right),
    Bottom(FakeBackgroundViewState.bottom),
    Left(FakeBackgroundViewState.left),
    TopLeftBottomRight(FakeBackgroundViewState.topLeftBottomRight),
    TopRightBottomLeft(FakeBackgroundViewState.topRightBottomLeft),
    NotTopLeft(FakeBackgroundViewState.notTopLeft),
    NotTopRight(FakeBackgroundViewState.notTopRight),
    NotBottomLeft(FakeBackgroundViewState.notBottomLeft),
    NotBottomRight(FakeBackgroundViewState.notBottomRight);

    /**
     * Returns the stored sample reference unchanged.
     */
    override fun getViewState(): SwiftlyBackgroundViewState = state
}
