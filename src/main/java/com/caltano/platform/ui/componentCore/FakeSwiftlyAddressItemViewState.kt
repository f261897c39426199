/*
 * Wraps each FakeAddressItemViewState sample in an enum entry that hands the sample back unchanged
 * through the ViewStateFake interface. The entries form a grid of a first part and a trailing
 * part, plus two extras.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each address item sample in FakeAddressItemViewState, labelled by the
 * entry name.
 */
enum class FakeSwiftlyAddressItemViewState(private val state: SwiftlyAddressItemViewState) : ViewStateFake<SwiftlyAddressItemViewState> {
    /**
     * Names combine a first part (Closed, Closing, Open, None) with a trailing part (Info,
     * InfoTag, Directions, Arrow, None). Each group keeps that trailing order.
     */
    ClosedInfo(FakeAddressItemViewState.closedInfo),
    ClosedInfoTag(FakeAddressItemViewState.closedInfoTag),
    ClosedDirections(FakeAddressItemViewState.closedDirections),
    ClosedArrow(FakeAddressItemViewState.closedArrow),
    ClosedNone(FakeAddressItemViewState.closedNone),
    ClosingInfo(FakeAddressItemViewState.closingInfo),
    ClosingInfoTag(FakeAddressItemViewState.closingInfoTag),
    ClosingDirections(FakeAddressItemViewState.closingDirections),
    ClosingArrow(FakeAddressItemViewState.closingArrow),
    ClosingNone(FakeAddressItemViewState.closingNone),
    OpenInfo(FakeAddressItemViewState.openInfo),
    OpenInfoTag(FakeAddressItemViewState.openInfoTag),
    OpenDirections(FakeAddressItemViewState.openDirections),
    OpenArrow(FakeAddressItemViewState.openArrow),
    OpenNone(FakeAddressItemViewState.openNone),
    NoneInfo(FakeAddressItemViewState.noneInfo),
    NoneInfoTag(FakeAddressItemViewState.noneInfoTag),
    NoneDirections(FakeAddressItemViewState.noneDirections),
    NoneArrow(FakeAddressItemViewState.noneArrow),
    /**
     * Only the None group has a Pencil variant, which sits before NoneNone.
     */
    NonePencil(FakeAddressItemViewState.nonePencil),
    NoneNone(FakeAddressItemViewState.noneNone),
    /**
     * Skeleton stands outside the grid and closes the list.
     */
    Skeleton(FakeAddressItemViewState.skeleton);

    /**
     * Returns the constructor's state reference itself, so every call yields the same instance.
     */
    override fun getViewState(): SwiftlyAddressItemViewState = state
}
