/*
 * Zero-argument supplier whose result is fixed by the sourceType given at construction. 0 yields a
 * serializer for the deals list coordinates, and 1 yields the shopping list's first-field
 * serializer. Any other value yields a constant log message about failures while processing a
 * notification intent.
 */
package app.deals.lambdas;

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListArguments;
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;
import com.urbanairship.push.NotificationProxyReceiver;

import kotlin.jvm.functions.Function0;

public final class CoordinatesAndNotificationProvider implements Function0 {
    public final int sourceType;

    public CoordinatesAndNotificationProvider(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public final Object invoke() {
        // Every value other than 0 and 1, negatives included, takes the default branch.
        switch (this.sourceType) {
            case 0:
                return DealsListArguments.Coordinates.createViewModeSerializer();
            case 1:
                return SwiftlyEditableListViewState.ShoppingList.firstFieldSerializer();
            default:
                {
                    // The value is read but not used
                    int ignored = NotificationProxyReceiver.b;
                    return "NotificationProxyReceiver - Exception when processing notification intent.";
                }
        }
    }
}
