/*
 * Holds one reference whose expected type depends on the variant. With 0 the reference is
 * DisplayArgs, and invoking reports a dismissal with false, then clears ThomasLayoutViewFactory.
 * With any other variant the reference is a ScrollableNode and its n field is returned.
 */
package app.ui.callbacks;

import androidx.compose.foundation.gestures.ScrollableNode;

import com.urbanairship.android.layout.display.DisplayArgs;
import com.urbanairship.android.layout.ui.ThomasLayoutViewFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisplayArgsUnitSupplier implements Function0 {

    public final int variant;
    public final Object reference;

    public DisplayArgsUnitSupplier(Object obj, int i) {
        this.variant = i;
        this.reference = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A reference of the wrong type for the variant throws ClassCastException when invoked,
        // not at construction.
        switch (this.variant) {
            case 0:
                ((DisplayArgs) this.reference).b.onDismiss(false);
                ThomasLayoutViewFactory.clear();
                return Unit.INSTANCE;
            default:
                return ((ScrollableNode) this.reference).n;
        }
    }
}
