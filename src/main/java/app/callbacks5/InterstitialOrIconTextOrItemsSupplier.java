/*
 * Function0 supplier that picks among three static serializer factories by its constructor-fixed
 * selector: the Interstitial function2SerializerAlt(), the IconText iconTypographySerializer() or
 * GetItemsResponse.childSerializers4().
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.loyalty.model.GetItemsResponse;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

import kotlin.jvm.functions.Function0;

public final class InterstitialOrIconTextOrItemsSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public InterstitialOrIconTextOrItemsSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Values outside 0 and 1, such as 5, reach the GetItemsResponse default.
        switch (this.selector) {
            case 0:
                return SwiftlyAdPlacementViewState.Interstitial.function2SerializerAlt();
            case 1:
                return SwiftlySegmentStyle.IconText.iconTypographySerializer();
            default:
                return GetItemsResponse.childSerializers4();
        }
    }
}
