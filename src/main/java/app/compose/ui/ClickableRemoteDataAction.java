/*
 * Zero-argument action with three branches picked by variant. 0 invokes the captured node's field
 * B and reports true, and 1 sends the cash-back-alert intent to a callback. Any other value builds
 * a log message naming a remote data provider's source.
 */
package app.compose.ui;

import androidx.compose.foundation.ClickableNode;

import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsIntent;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsIntent.OnCashBackAlertClicked;
import com.urbanairship.remotedata.RemoteDataProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared by three lambdas; variant selects which one runs.
public final class ClickableRemoteDataAction implements Function0 {
    public final int variant;
    /**
     * The type depends on variant: ClickableNode for 0, Function1 for 1, RemoteDataProvider for
     * the rest.
     */
    public final Object target;

    public ClickableRemoteDataAction(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ((ClickableNode) target).B.invoke();
                    // Boolean.TRUE is returned whatever the invocation of B produced.
                    return Boolean.TRUE;
                }
            case 1:
                {
                    ((Function1) target).invoke(CouponDetailsIntent.OnCashBackAlertClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                // Only the message string is built here, using the provider's field a; nothing is
                // updated.
                return "Updating remote data store for source " + ((RemoteDataProvider) target).a;
        }
    }
}
