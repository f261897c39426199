package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementViewImageCarouselAdDTO;
import com.caltano.platform.swiftlyservice.productcatalog.model.PriceText;
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.CarouselPage;
import com.caltano.platform.swiftlyservice.productcatalog.model.Template;
import com.caltano.platform.ui.componentCore.SwiftlyButtonOrStepperViewState;
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Supplies serializers by classId: 0 gives a nullable list of CarouselPage, 1 gives
 * SwiftlyImageBackground, 2 gives a nullable SwiftlyButtonOrStepperViewState, and any other value
 * gives a nullable Template.
 */
public final class ImageCarouselDefaults implements Function0 {
    /**
     * Values other than 0, 1 and 2 all return the Template branch.
     */
    public final int classId;

    public ImageCarouselDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The nullable wrapper applies to the list itself, so a null list is accepted,
                // while each CarouselPage element still uses the non-null serializer.
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(CarouselPage.Companion.serializer()));
            case 1:
                return SwiftlyImageBackground.Companion.serializer();
            case 2:
                return BuiltinSerializersKt.getNullable(SwiftlyButtonOrStepperViewState.Companion.serializer());
            default:
                return BuiltinSerializersKt.getNullable(Template.Companion.serializer());
        }
    }
}
