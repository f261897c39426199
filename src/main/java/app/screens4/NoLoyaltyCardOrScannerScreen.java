package app.screens4;

import androidx.compose.runtime.Composer;

import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel;
import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyMLkitScanScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of the nav graph's scanner destination (NavGraphComposables, kind 1): the ML Kit scanner
 * for the destination's view model. Kind 1, the scanner, is the only kind the graph builds.
 */
public final class NoLoyaltyCardOrScannerScreen implements Function4 {
    public final AndroidScannerScreenViewModel viewModel;
    public final int kind;

    public NoLoyaltyCardOrScannerScreen(AndroidScannerScreenViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object columnScope, Object viewState, Object composer, Object changed) {
        SwiftlyMLkitScanScreenKt.SwiftlyMLKitScanScreen(this.viewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
