/*
 * Click handler that calls the state's scan callback with no arguments. The callback is read from
 * the captured state at click time, not at construction.
 */
package app.searchbar;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScanPressedAction implements Function0 {
    public final SwiftlySearchBarViewState $state;

    public ScanPressedAction(SwiftlySearchBarViewState swiftlySearchBarViewState) {
        this.$state = swiftlySearchBarViewState;
    }

    @Override
    public final Object invoke() {
        this.$state.getOnScanPressed().invoke();
        return Unit.INSTANCE;
    }
}
