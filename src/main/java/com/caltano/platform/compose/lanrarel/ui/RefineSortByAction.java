/*
 * A no-argument callback whose invocation sets the shared sheet state to REFINE_SORT_BY, replacing
 * any sheet already open.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefineSortByAction implements Function0 {
    public final MutableState<OpenSheet> openSheetState;

    /**
     * Keeps the reference itself, so its other readers see the write.
     */
    public RefineSortByAction(MutableState<OpenSheet> mutableState) {
        this.openSheetState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        openSheetState.setValue(OpenSheet.REFINE_SORT_BY);
        return Unit.INSTANCE;
    }
}
