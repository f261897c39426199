/*
 * A supplier selected by kind. Kind 0 only returns Unit, and any other kind returns the
 * SwiftlyHeadlineViewState serializer from that type's Companion object.
 */
package app.samples;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HorizontalListProductsAction implements Function0 {
    public final int kind;

    public HorizontalListProductsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return SwiftlyHeadlineViewState.Companion.serializer();
        }
    }
}
