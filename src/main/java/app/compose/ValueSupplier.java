/*
 * Acts as a no-argument supplier chosen by tag. It returns a fresh random UUID string, a shopping
 * list serializer, a coupon card failure tap-action serializer, or a fixed error message for
 * notification intent processing.
 */
package app.compose;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.urbanairship.push.NotificationProxyActivity;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int $tag;

    public ValueSupplier(int i) {
        this.$tag = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$tag) {
            case 0:
                // This branch runs on every invoke and gives a new random UUID each time, so
                // repeated calls do not return the same id.
                return UUID.randomUUID().toString();
            case 1:
                return SwiftlyEditableListViewState.ShoppingList.createSerializer();
            case 2:
                return SwiftlyVCouponCardViewState.Content.Failed.tapActionSerializer();
            default:
                // This branch returns the constant message text for any tag other than 0 to 2.
                int proxyField = NotificationProxyActivity.a;
                return "NotificationProxyActivity - Exception when processing notification intent.";
        }
    }
}
