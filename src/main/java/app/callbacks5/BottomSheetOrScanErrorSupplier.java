/*
 * Kotlin no-argument supplier whose selector, fixed at construction, decides whether invoke()
 * returns Unit or the ScanError companion's serializer.
 */
package app.callbacks5;

import kotlin.Unit;
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;

public final class BottomSheetOrScanErrorSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public BottomSheetOrScanErrorSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only selector 0 yields Unit.INSTANCE. Every other value, negatives included, returns the
        // ScanError serializer.
        switch (this.selector) {
            case 0:
                return Unit.INSTANCE;
            default:
                return SwiftlyTextInputViewState.ScanError.Companion.serializer();
        }
    }
}
