/*
 * Exposes each FakeDirectionsButtonViewState sample as an enum entry and returns it unchanged from
 * getViewState.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeDirectionsButtonViewState, labelled by the entry name.
 */
enum class FakeSwiftlyDirectionsButtonViewState(private val state: SwiftlyDirectionsButtonViewState) : ViewStateFake<SwiftlyDirectionsButtonViewState> {
    /**
     * Names mark the mileage cases: none, one decimal place, whole miles, and just under and over
     * one hundred.
     */
    NoMileage(FakeDirectionsButtonViewState.NoMileage),
    OneDecimalPlace(FakeDirectionsButtonViewState.OneDecimalPlace),
    NoDecimalPlace(FakeDirectionsButtonViewState.NoDecimalPlace),
    OneHundredMilesPlus(FakeDirectionsButtonViewState.OneHundredMilesPlus),
    AlmostOneHundredMiles(FakeDirectionsButtonViewState.AlmostOneHundredMiles),
    Skeleton(FakeDirectionsButtonViewState.Skeleton);

    override fun getViewState(): SwiftlyDirectionsButtonViewState = state
}
