/*
 * Exposes each FakeDecoratorViewState sample as an enum entry and returns it unchanged from
 * getViewState.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeDecoratorViewState, labelled by the entry name.
 */
enum class FakeSwiftlyDecoratorViewState(private val state: SwiftlyDecoratorViewState) : ViewStateFake<SwiftlyDecoratorViewState> {
    /**
     * Entries are kept in alphabetical order, so Skeleton sits before Unavailable instead of at
     * the end.
     */
    Aisle(FakeDecoratorViewState.aisle),
    AvailableAtYourStore(FakeDecoratorViewState.availableAtYourStore),
    Coupons(FakeDecoratorViewState.coupons),
    Info(FakeDecoratorViewState.info),
    NotAvailableAtYourStore(FakeDecoratorViewState.notAvailableAtYourStore),
    Primary(FakeDecoratorViewState.primary),
    Secondary(FakeDecoratorViewState.secondary),
    Skeleton(FakeDecoratorViewState.skeleton),
    Unavailable(FakeDecoratorViewState.unavailable);

    override fun getViewState(): SwiftlyDecoratorViewState = state
}
