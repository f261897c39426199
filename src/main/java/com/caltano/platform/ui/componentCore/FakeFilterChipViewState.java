/*
 * Exposes the shared Inactive filter chip state under a short fixture name.
 */
package com.caltano.platform.ui.componentCore;

public abstract class FakeFilterChipViewState {
    public static final SwiftlyFilterChipViewState inactive =
        SwiftlyFilterChipViewState.Inactive;
}
