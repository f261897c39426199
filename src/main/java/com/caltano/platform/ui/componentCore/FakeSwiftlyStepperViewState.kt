package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeStepperViewState, labelled by the entry name.
 */
enum class FakeSwiftlyStepperViewState(private val state: SwiftlyStepperViewState) : ViewStateFake<SwiftlyStepperViewState> {
    NoShadowPrimary(FakeStepperViewState.noShadowPrimary),
    NoShadowSecondary(FakeStepperViewState.noShadowSecondary),
    PrimaryDeprecated(FakeStepperViewState.primaryDeprecated),
    ShadowPrimary(FakeStepperViewState.shadowPrimary),
    ShadowSecondary(FakeStepperViewState.shadowSecondary);

    override fun getViewState(): SwiftlyStepperViewState = state
}
