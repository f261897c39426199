/*
 * Exposes each FakeSelectionViewState sample as an enum entry whose getViewState returns the
 * stored sample unchanged.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each selection sample in FakeSelectionViewState, labelled by the entry
 * name.
 */
enum class FakeSwiftlySelectionViewState(private val state: SwiftlySelectionViewState) : ViewStateFake<SwiftlySelectionViewState> {
    /**
     * Sixteen entries cross four binary choices: Address or Row, Multi or Single, Selected or
     * Deselected, and Background or NoBackground. The last choice varies fastest. Ordinal = 8 for
     * Row + 4 for Single + 2 for Deselected + 1 for NoBackground, so
     * AddressSingleSelectedBackground is 4.
     */
    AddressMultiSelectedBackground(FakeSelectionViewState.addressMultiSelectedBackground),
    AddressMultiSelectedNoBackground(FakeSelectionViewState.addressMultiSelectedNoBackground),
    AddressMultiDeselectedBackground(FakeSelectionViewState.addressMultiDeselectedBackground),
    AddressMultiDeselectedNoBackground(FakeSelectionViewState.addressMultiDeselectedNoBackground),
    AddressSingleSelectedBackground(FakeSelectionViewState.addressSingleSelectedBackground),
    AddressSingleSelectedNoBackground(FakeSelectionViewState.addressSingleSelectedNoBackground),
    AddressSingleDeselectedBackground(FakeSelectionViewState.addressSingleDeselectedBackground),
    AddressSingleDeselectedNoBackground(FakeSelectionViewState.addressSingleDeselectedNoBackground),
    /**
     * The Row half mirrors the Address half entry for entry, so ordinal n here matches ordinal n-8
     * above.
     */
    RowMultiSelectedBackground(FakeSelectionViewState.rowMultiSelectedBackground),
    RowMultiSelectedNoBackground(FakeSelectionViewState.rowMultiSelectedNoBackground),
    RowMultiDeselectedBackground(FakeSelectionViewState.rowMultiDeselectedBackground),
    RowMultiDeselectedNoBackground(FakeSelectionViewState.rowMultiDeselectedNoBackground),
    RowSingleSelectedBackground(FakeSelectionViewState.rowSingleSelectedBackground),
    RowSingleSelectedNoBackground(FakeSelectionViewState.rowSingleSelectedNoBackground),
    RowSingleDeselectedBackground(FakeSelectionViewState.rowSingleDeselectedBackground),
    RowSingleDeselectedNoBackground(FakeSelectionViewState.rowSingleDeselectedNoBackground);

    /**
     * Returns the stored sample reference unchanged.
     */
    override fun getViewState(): SwiftlySelectionViewState = state
}
