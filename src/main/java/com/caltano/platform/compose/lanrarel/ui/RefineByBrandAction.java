/*
 * A no-argument callback that switches the shared sheet state to REFINE_BY_BRAND_AND_IN_STORE on
 * every invocation, with no other effect.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefineByBrandAction implements Function0 {
    /**
     * The caller's own state object, so each invocation overwrites whatever sheet it currently
     * holds.
     */
    public final MutableState<OpenSheet> openSheetState;

    public RefineByBrandAction(MutableState<OpenSheet> mutableState) {
        this.openSheetState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        openSheetState.setValue(OpenSheet.REFINE_BY_BRAND_AND_IN_STORE);
        return Unit.INSTANCE;
    }
}
