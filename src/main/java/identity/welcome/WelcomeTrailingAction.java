/*
 * Performs one of three tap actions, chosen by the index stored at construction, on a target whose
 * type must match that index. Index 0 sends a get-started intent with false to the welcome view
 * model. Index 1 runs a shopping-list item's icon tap action. Any other index runs a bare text
 * input's trailing-icon click handler.
 */
package identity.welcome;

import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel;
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeIntent;
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelcomeTrailingAction implements Function0 {

    public final int caseIndex;
    public final Object target;

    public WelcomeTrailingAction(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = this.target;
        // The target is cast per branch, so pairing an index with the wrong target type throws
        // ClassCastException only at invoke time.
        switch (i) {
            case 0:
                ((DefaultWelcomeViewModel) obj).onIntent(new WelcomeIntent.OnGetStartedPressed(false));
                return Unit.INSTANCE;
            case 1:
                // Returns whatever the icon tap action returns.
                return ((SwiftlyShoppingListItemViewState) obj).getIconTapAction().invoke();
            default:
                // The default branch requires the Bare variant of the text input state, and any
                // other variant fails this cast.
                SwiftlyTextInputViewState.Bare bare = (SwiftlyTextInputViewState.Bare) ((SwiftlyTextInputViewState) obj);
                bare.getOnTrailingIconClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
