/*
 * Supplies the starting model state for the demo screen through one shared static factory, so each
 * fresh state begins from the same defaults.
 */
package com.caltano.platform.feature.componentlibrary.presentation.lanrario;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState;

final class LanraRioDemoModelStateFactory implements ModelStateFactory<LanraRioDemoModelState> {
    public static final LanraRioDemoModelStateFactory instance = new LanraRioDemoModelStateFactory();

    @Override
    public final LanraRioDemoModelState initialModelState() {
        // A new state is built on each call from a default common state, a view state whose first
        // argument is "0" followed by three nulls and an empty Kotlin list, and false.
        return new LanraRioDemoModelState(new CommonState(), new SwiftlyLanraRioViewState("0", null, null, null, kotlin.collections.CollectionsKt.emptyList()), false);
    }

    public LanraRioDemoModelStateFactory() {
    }
}
