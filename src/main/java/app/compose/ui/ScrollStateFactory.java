/*
 * Stateless supplier that makes a new object per call. It returns a scroll state at position 0 for
 * variant 0, a new common view state for 1, and a default dropdown menu view state for anything
 * else.
 */
package app.compose.ui;

import androidx.compose.foundation.ScrollState;

import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyDropdownMenuViewState;

import kotlin.jvm.functions.Function0;

// Shared by three lambdas; variant selects which one runs.
public final class ScrollStateFactory implements Function0 {
    public final int variant;

    public ScrollStateFactory(final int variant) {
        this.variant = variant;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                // 0 is the initial scroll position, so each state built here starts unscrolled.
                return new ScrollState(0);
            case 1:
                return new CommonViewState();
            default:
                return SwiftlyDropdownMenuViewState.createDefault();
        }
    }
}
