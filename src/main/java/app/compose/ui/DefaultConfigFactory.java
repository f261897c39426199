/*
 * Supplier with no captured state that creates a fresh default object per call. It returns an
 * overscroll configuration for 0, a common screen view state for 1, and a divider view state for
 * any other value.
 */
package app.compose.ui;

import androidx.compose.foundation.OverscrollConfiguration;

import com.caltano.platform.framework.mvi.CommonScreenViewState;
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState;

import kotlin.jvm.functions.Function0;

// Shared by three lambdas; variant selects which one runs.
public final class DefaultConfigFactory implements Function0 {
    /**
     * Values other than 0 and 1, including negatives, all fall through to the divider default.
     */
    public final int variant;

    public DefaultConfigFactory(final int variant) {
        this.variant = variant;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                return new OverscrollConfiguration();
            case 1:
                return CommonScreenViewState.createDefault();
            default:
                return SwiftlyDividerViewState.createDefault();
        }
    }
}
