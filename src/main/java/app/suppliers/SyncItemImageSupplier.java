/*
 * A no-argument factory returning one of four serializers chosen by the int fixed at construction:
 * sync item selection order, image density URL, interactive content display intent, and the
 * visibility tracker's child serializer for any other value.
 */
package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequestItem;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.SwiftlyImageDensityUrl;
import com.caltano.platform.swiftlyservice.homepage.model.InteractiveContent;
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState;

import kotlin.jvm.functions.Function0;

public final class SyncItemImageSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public SyncItemImageSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SyncActionRequestItem.selectionOrderSerializer();
            case 1:
                return SwiftlyImageDensityUrl.createSerializer();
            case 2:
                return InteractiveContent.displayIntentSerializer();
            // Reached by 3 and by any value outside 0 to 2.
            default:
                return SwiftlyVisibilityTrackerViewState.childSerializer();
        }
    }
}
