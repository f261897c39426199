package app.landingpage.defaults;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraExternalEvent;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.CarouselCollectionDTO;
import com.caltano.platform.swiftlyservice.productcatalog.model.SortProductOptions;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.CarouselPlacementDTO;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Supplies serializers by classId: 0 gives a list of CarouselPlacementDTO, 1 gives
 * CameraExternalEvent, 2 gives SwiftlyImageSource, 3 gives SemanticText, and any other value gives
 * SortProductOptions.
 */
public final class CollectionDefaults implements Function0 {
    /**
     * Only 0 to 3 are matched; any larger or negative value returns the SortProductOptions
     * serializer.
     */
    public final int classId;

    public CollectionDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(CarouselPlacementDTO.Companion.serializer());
            case 1:
                // Takes the serializer from the CameraExternalEvent companion rather than from one
                // of its nested event objects.
                return CameraExternalEvent.Companion.serializer();
            case 2:
                return SwiftlyImageSource.Companion.serializer();
            case 3:
                return SemanticText.Companion.serializer();
            default:
                return SortProductOptions.Companion.serializer();
        }
    }
}
