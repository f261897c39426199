/*
 * Supplies the scanner screen's starting model state through one shared factory instance, pairing
 * a common state with a common view state.
 */
package com.caltano.platform.feature.scan.presentation.screen;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class ScannerScreenModelStateFactory implements ModelStateFactory<ScannerScreenModelState> {
    public static final ScannerScreenModelStateFactory instance = new ScannerScreenModelStateFactory();

    @Override
    public final ScannerScreenModelState initialModelState() {
        // Each call builds new state objects, so no two screens start from the same instance.
        return new ScannerScreenModelState(new CommonState(), new CommonViewState());
    }
}
