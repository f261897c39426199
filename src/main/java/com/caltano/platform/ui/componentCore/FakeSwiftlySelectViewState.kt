/*
 * Builds each select state inline instead of reading it from a shared fake object. getViewState
 * returns the stored instance.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText

/**
 * One preview entry for each select style, checked and unchecked. Taps change nothing.
 */
enum class FakeSwiftlySelectViewState(private val state: SwiftlySelectViewState) : ViewStateFake<SwiftlySelectViewState> {
    /**
     * Each id spells the entry name with a space, the raw text names the style, and the Boolean is
     * true for Checked entries and false for Unchecked ones.
     */
    RadioChecked(SwiftlySelectViewState("Radio Checked", SemanticText.Raw("Radio"), SwiftlySelectStyle.Radio, true) {}),
    RadioUnchecked(SwiftlySelectViewState("Radio Unchecked", SemanticText.Raw("Radio"), SwiftlySelectStyle.Radio, false) {}),
    CheckboxChecked(SwiftlySelectViewState("Checkbox Checked", SemanticText.Raw("Checkbox"), SwiftlySelectStyle.Checkbox, true) {}),
    CheckboxUnchecked(SwiftlySelectViewState("Checkbox Unchecked", SemanticText.Raw("Checkbox"), SwiftlySelectStyle.Checkbox, false) {});

    override fun getViewState(): SwiftlySelectViewState = state
}
