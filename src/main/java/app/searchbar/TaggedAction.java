package app.searchbar;

import com.caltano.platform.feature.routinglinktool.DefaultTordaTecToolViewModel;
import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The type of target must match kind: a SwiftlySearchBarViewState for 0, and a
 * DefaultTordaTecToolViewModel for any other value. Otherwise invoke throws ClassCastException.
 */
public final class TaggedAction extends Object implements Function0 {
    public final int kind;
    public final Object target;

    public TaggedAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0: leading icon click on a search bar; otherwise: back press on the routing link tool
        switch (this.kind) {
            case 0:
                SwiftlySearchBarViewState swiftlySearchBarViewState = (SwiftlySearchBarViewState) this.target;
                Function1<String, Unit> onLeadingIconClicked = swiftlySearchBarViewState.getOnLeadingIconClicked();
                // A null callback turns the click into a no-op.
                if (onLeadingIconClicked != null) {
                    onLeadingIconClicked.invoke(swiftlySearchBarViewState.getId());
                }
                return Unit.INSTANCE;
            default:
                ((DefaultTordaTecToolViewModel) this.target).onIntent(CommonIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
