/*
 * Composable content block that draws the pin for one store marker from the pin view state held by
 * the marker view state captured at construction. The store-marker loop in ScreenContentLambda
 * creates one per store and wraps it with rememberComposableLambda.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.atom.swiftlymappin.SwiftlyMapPinKt;
import com.caltano.platform.feature.priretix.presentation.util.StoreLocatorMapMarkerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapMarkerPinLambda implements Function2 {
    public final StoreLocatorMapMarkerViewState markerViewState;

    public MapMarkerPinLambda(StoreLocatorMapMarkerViewState storeLocatorMapMarkerViewState) {
        this.markerViewState = storeLocatorMapMarkerViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The two low bits of the changed flags equal 2 (binary 10) only when the caller reports
        // no change, which is the one case where the body may be skipped. Bit 0 is forwarded to
        // shouldExecute so the runtime can still decide to run it.
        boolean changed = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, intValue & 1)) {
            // The trailing 2 is the default mask with bit 1 set, so the second parameter, given
            // here as null, takes its default.
            SwiftlyMapPinKt.SwiftlyMapPin(this.markerViewState.getMapPinViewState(), null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
