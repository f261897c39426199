/*
 * invoke's result type changes with the selector, so callers must know which selector they built.
 * Selector 0 gives the serializer of a singleton rebates event. Selector 1 gives the image-source
 * serializer. Selector 2 gives a plain message string, and any other value gives the action
 * request attributes serializer.
 */
package app.suppliers.rebates;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionRequestAttributes;
import com.caltano.platform.ui.componentCore.SwiftlyHPreviewCardViewState;
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeExternalEvent;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

public final class ActionAttributesSupplier implements Function0 {
    public final int selector;

    public ActionAttributesSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // serializer() is called on the singleton event instance itself, not on a
                // companion.
                return RebatesListCompositeExternalEvent.DidClickCashbackBalanceStatus.INSTANCE.serializer();
            case 1:
                return SwiftlyImageSource.Companion.serializer();
            case 2:
                // Plain String result, not a serializer; casting it to a serializer would fail.
                return "Failed to delete events";
            default:
                return ActionRequestAttributes.Companion.serializer();
        }
    }
}
