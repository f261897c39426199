/*
 * Click handler that forwards the search bar state's id to the state's leading-icon callback.
 */
package app.searchbar;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LeadingIconClickAction implements Function0 {
    public final SwiftlySearchBarViewState $state;

    public LeadingIconClickAction(SwiftlySearchBarViewState swiftlySearchBarViewState) {
        this.$state = swiftlySearchBarViewState;
    }

    @Override
    public final Object invoke() {
        Function1<String, Unit> onLeadingIconClicked = this.$state.getOnLeadingIconClicked();
        // A missing callback makes the click a no-op instead of failing; the search icon also
        // disables clicking in that case.
        if (onLeadingIconClicked != null) {
            onLeadingIconClicked.invoke(this.$state.getId());
        }
        return Unit.INSTANCE;
    }
}
