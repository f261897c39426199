/*
 * Shared scanner view model contract that fixes its argument, intent, view state and external
 * event types.
 */
package com.caltano.platform.feature.scan.presentation.scanner;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface ScannerViewModel extends MviViewModel<ScannerArguments, ScannerIntent, ScannerViewState, ScannerExternalEvents> {
}
