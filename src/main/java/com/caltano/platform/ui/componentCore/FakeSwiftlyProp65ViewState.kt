package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each Prop 65 warning sample, labelled by the entry name.
 */
enum class FakeSwiftlyProp65ViewState(private val state: SwiftlyProp65ViewState) : ViewStateFake<SwiftlyProp65ViewState> {
    Default(
        SwiftlyProp65ViewState(
            id = "Default",
            titleText = "WARNING",
            subheadText = "This product can expose you to chemicals known to the State of California to cause cancer. For more information go to",
            url = "www.P65Warnings.ca.gov",
        ),
    );

    override fun getViewState(): SwiftlyProp65ViewState = state
}
