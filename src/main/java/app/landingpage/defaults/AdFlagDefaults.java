package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSLPItemWithAdDTOAd;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns a serializer chosen by classId: 0 gives the ad source, any other value the flag icon.
 */
public final class AdFlagDefaults implements Function0 {
    public final int classId;

    public AdFlagDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AdSLPItemWithAdDTOAd.adSourceSerializer();
            default:
                return SwiftlyFlagViewState.iconSerializer();
        }
    }
}
