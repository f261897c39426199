/*
 * Holds one placeholder item card that wraps the openInfo address item sample, with the boolean
 * set to false.
 */
package com.caltano.platform.ui.componentCore;

public abstract class FakeItemCardViewState {
    public static final SwiftlyItemCardViewState placeholder = new SwiftlyItemCardViewState("Placeholder", FakeAddressItemViewState.openInfo, false);
}
