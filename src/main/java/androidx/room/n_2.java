/*
 * Supplies a value chosen by kind. Kind 0 returns Boolean.TRUE and kind 1 the toggle row's icon
 * serializer. Every other kind, negative ones included, returns the basket requirements
 * serializer.
 */
package androidx.room;

import com.caltano.platform.swiftlyservice.loyalty.model.BasketRequirements;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0 {
    public final int a;

    public n_2(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return SwiftlyRowViewState.WithToggle.iconSerializer();
            default:
                return BasketRequirements.createSerializer();
        }
    }
}
