package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementViewCarouselCollectionDTO;
import com.caltano.platform.ui.componentCore.SwiftlyPrireTixViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns a serializer chosen by classId: 0 gives the carousel placements, any other value the
 * fulfillment selector semantic color.
 */
public final class CarouselDefaults implements Function0 {
    public final int classId;

    public CarouselDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AdServerAdWithPlacementViewCarouselCollectionDTO.placementsSerializer();
            default:
                return SwiftlyPrireTixViewState.semanticColorSerializer();
        }
    }
}
