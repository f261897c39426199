/*
 * A no-argument callback that, each time it is invoked, opens the full-screen refine sheet by
 * writing FULL_SCREEN_REFINE into the shared sheet state.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullScreenRefineAction implements Function0 {
    public final MutableState<OpenSheet> openSheetState;

    public FullScreenRefineAction(MutableState<OpenSheet> mutableState) {
        this.openSheetState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Readers of this state recompose after the write; Unit.INSTANCE is the value Function0
        // must return.
        openSheetState.setValue(OpenSheet.FULL_SCREEN_REFINE);
        return Unit.INSTANCE;
    }
}
