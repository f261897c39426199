/*
 * Exposes each FakeHeadlineViewState sample as an enum entry whose getViewState returns the stored
 * sample unchanged. The entries are grouped by trailing element.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeHeadlineViewState, labelled by the entry name.
 */
enum class FakeSwiftlyHeadlineViewState(private val state: SwiftlyHeadlineViewState) : ViewStateFake<SwiftlyHeadlineViewState> {
    /**
     * Simple, TrailingText and WithFilterChip each come in plain, SubHeadline, LeadingIcon and
     * LeadingIconSubHeadline forms.
     */
    Simple(FakeHeadlineViewState.simple),
    SimpleSubHeadline(FakeHeadlineViewState.simpleSubHeadline),
    SimpleLeadingIcon(FakeHeadlineViewState.simpleLeadingIcon),
    SimpleLeadingIconSubHeadline(FakeHeadlineViewState.simpleLeadingIconSubHeadline),
    TrailingText(FakeHeadlineViewState.trailingText),
    TrailingTextSubHeadline(FakeHeadlineViewState.trailingTextSubHeadline),
    TrailingTextLeadingIcon(FakeHeadlineViewState.trailingTextLeadingIcon),
    TrailingTextLeadingIconSubHeadline(FakeHeadlineViewState.trailingTextLeadingIconSubHeadline),
    /**
     * ViewAll is the only headline with no variants.
     */
    ViewAll(FakeHeadlineViewState.viewAll),
    /**
     * Trailing icon group: drop-down arrow, drop-up arrow and leading icon, each without and then
     * with a subheadline.
     */
    TrailingIconArrowDropDown(FakeHeadlineViewState.trailingIconArrowDropDown),
    TrailingIconArrowDropDownSubHeadline(FakeHeadlineViewState.trailingIconArrowDropDownSubHeadline),
    TrailingIconArrowDropUp(FakeHeadlineViewState.trailingIconArrowDropUp),
    TrailingIconArrowDropUpSubHeadline(FakeHeadlineViewState.trailingIconArrowDropUpSubHeadline),
    TrailingIconLeadingIcon(FakeHeadlineViewState.trailingIconLeadingIcon),
    TrailingIconLeadingIconSubHeadline(FakeHeadlineViewState.trailingIconLeadingIconSubHeadline),
    /**
     * The filter chip group repeats the four-form pattern of Simple and TrailingText.
     */
    WithFilterChip(FakeHeadlineViewState.withFilterChip),
    WithFilterChipSubHeadline(FakeHeadlineViewState.withFilterChipSubHeadline),
    WithFilterChipLeadingIcon(FakeHeadlineViewState.withFilterChipLeadingIcon),
    WithFilterChipLeadingIconSubHeadline(FakeHeadlineViewState.withFilterChipLeadingIconSubHeadline),
    /**
     * Skeleton closes the list after every content variant.
     */
    Skeleton(FakeHeadlineViewState.skeleton);

    override fun getViewState(): SwiftlyHeadlineViewState = state
}
