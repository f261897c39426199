/*
 * Turns a loaded product card's action into a no-argument Kotlin function. Each invoke reads the
 * card action and the id from the stored Loaded state, passes the id to the action, and returns
 * Unit.
 */
package swiftly.hproductcard.lambdas;

import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardActionClick implements Function0 {
    public final SwiftlyHProductCardViewState.Loaded loaded;

    public CardActionClick(SwiftlyHProductCardViewState.Loaded loaded) {
        this.loaded = loaded;
    }

    @Override
    public final Object invoke() {
        // Both values come from the same Loaded instance at call time, so the action always
        // receives the id of the card it was built from.
        this.loaded.getCardAction().invoke(this.loaded.getId());
        return Unit.INSTANCE;
    }
}
