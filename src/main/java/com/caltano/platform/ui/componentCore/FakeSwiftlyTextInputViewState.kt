/*
 * Builds one SwiftlyTextInputViewState of each subclass inline, instead of taking it from a shared
 * fake object. Each state is exposed as an enum constant for previews.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each kind of text input, each with a label, some text and a supporting
 * line.
 */
enum class FakeSwiftlyTextInputViewState(private val state: SwiftlyTextInputViewState) : ViewStateFake<SwiftlyTextInputViewState> {
    /**
     * The four strings are passed by position, so their order must match each subclass
     * constructor. The error entries put "Error text" in the last slot where the others put
     * "Supporting text".
     */
    Default(SwiftlyTextInputViewState.Default("Default", "Label", "Text", "Supporting text")),
    Error(SwiftlyTextInputViewState.Error("Error", "Label", "Text", "Error text")),
    Numeric(SwiftlyTextInputViewState.Numeric("Numeric", "Quantity", "12", "Supporting text")),
    NumericError(SwiftlyTextInputViewState.NumericError("Numeric Error", "Quantity", "1200", "Error text")),
    PhoneDefault(SwiftlyTextInputViewState.PhoneDefault("Phone", "Phone", "5555555555", "Supporting text")),
    PhoneError(SwiftlyTextInputViewState.PhoneError("Phone Error", "Phone", "555", "Error text")),
    SecureDefault(SwiftlyTextInputViewState.SecureDefault("Secure", "Password", "password", "Supporting text")),
    SecureError(SwiftlyTextInputViewState.SecureError("Secure Error", "Password", "pass", "Error text"));

    /**
     * Returns the state built in the constant's constructor call.
     */
    override fun getViewState(): SwiftlyTextInputViewState = state
}
