/*
 * A no-argument callback whose behaviour depends on kind. For kind 0 the target is a featured card
 * view state, and its onClick handler is called with the card's id. For any other kind the target
 * is an ArrayList, and an iterator over it is returned.
 */
package app.ui.featuredcard;

import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeaturedCardActionLambda implements Function0 {
    public final int kind;
    public final Object target;
    public FeaturedCardActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 forwards a featured card click; any other kind yields the list's iterator
        switch (this.kind) {
            case 0: {
                SwiftlyFeaturedCardViewState viewState = (SwiftlyFeaturedCardViewState) this.target;
                viewState.getOnClick().invoke(viewState.getId());
                return Unit.INSTANCE;
            }
            default: {
                ArrayList arrayList = (ArrayList) this.target;
                // Each invoke creates a new iterator that starts at the first element.
                return arrayList.iterator();
            }
        }
    }
}
