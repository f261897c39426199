package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementViewCarouselCollectionDTO;
import com.caltano.platform.ui.componentCore.SwiftlyPrireTixViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.CarouselPlacementDTO;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Returns a list serializer of CarouselPlacementDTO when classId is 0 and the SemanticColor
 * serializer for every other value.
 */
public final class CarouselDefaults implements Function0 {
    /**
     * Chooses the branch in invoke; its range is not checked, so non-zero values all mean
     * SemanticColor.
     */
    public final int classId;

    public CarouselDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Each list element is encoded with the CarouselPlacementDTO serializer.
                return BuiltinSerializersKt.ListSerializer(CarouselPlacementDTO.Companion.serializer());
            default:
                return SemanticColor.Companion.serializer();
        }
    }
}
