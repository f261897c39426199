/*
 * Android scanner view model that adds no logic of its own: it hands the shared MviViewModel to
 * MviViewModelWrapper and implements ScannerViewModel with the same argument, intent, view state
 * and event types.
 */
package com.caltano.platform.feature.scan.presentation;

import com.caltano.platform.feature.scan.presentation.scanner.ScannerArguments;
import com.caltano.platform.feature.scan.presentation.scanner.ScannerExternalEvents;
import com.caltano.platform.feature.scan.presentation.scanner.ScannerIntent;
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewModel;
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewState;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidScannerViewModel extends MviViewModelWrapper<ScannerArguments, ScannerIntent, ScannerViewState, ScannerExternalEvents> implements ScannerViewModel {
    /**
     * The wrapped model must use ScannerExternalEvents as its event type, unlike the camera
     * permission wrapper, which keeps the base ExternalEvent.
     */
    public AndroidScannerViewModel(MviViewModel<ScannerArguments, ScannerIntent, ScannerViewState, ScannerExternalEvents> mviViewModel) {
        super(mviViewModel);
    }
}
