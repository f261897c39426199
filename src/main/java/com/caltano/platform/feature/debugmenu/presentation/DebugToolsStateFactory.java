/*
 * Supplies the starting DebugToolsState that the MVI framework asks for through ModelStateFactory.
 */
package com.caltano.platform.feature.debugmenu.presentation;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class DebugToolsStateFactory implements ModelStateFactory<DebugToolsState> {

    @Override // com.caltano.platform.framework.mvi.ModelStateFactory
    public final DebugToolsState initialModelState() {
        // The positional arguments are fresh common state, four nulls, false, an empty list and
        // true; their meaning follows the DebugToolsState constructor order.
        return new DebugToolsState(new CommonState(), null, null, null, null, false, EmptyList.INSTANCE, true);
    }
}
