/*
 * Supplies the starting scanner model state: a new CommonState, ProductSearch as the scan purpose,
 * four boolean flags set to false and null as the last field.
 */
package com.caltano.platform.feature.scan.presentation.scanner;

import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose;
import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class ScannerModelStateFactory implements ModelStateFactory<ScannerModelState> {
    public static final ScannerModelStateFactory INSTANCE = new ScannerModelStateFactory();

    @Override
    public final ScannerModelState initialModelState() {
        return new ScannerModelState(new CommonState(), ScanPurpose.ProductSearch, false, false, false, false, null);
    }
}
