package app.landingpage.defaults;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraExternalEvent;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.CarouselCollectionDTO;
import com.caltano.platform.swiftlyservice.productcatalog.model.Template;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.CarouselRandomizationStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * Supplies serializers by classId: 0 gives CarouselRandomizationStyle, 1 gives the
 * CameraDidPressBack object's serializer, 2 gives a polymorphic Function1 serializer, 3 gives
 * SemanticText, and any other value gives Template.
 */
public final class TemplateDefaults implements Function0 {
    /**
     * Values 0 to 3 have their own branches; anything else, negatives included, returns the
     * Template serializer.
     */
    public final int classId;

    public TemplateDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CarouselRandomizationStyle.Companion.serializer();
            case 1:
                // Uses the serializer of the single CameraDidPressBack object, not the enclosing
                // CameraExternalEvent type.
                return CameraExternalEvent.CameraDidPressBack.INSTANCE.serializer();
            case 2:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            case 3:
                return SemanticText.Companion.serializer();
            default:
                return Template.Companion.serializer();
        }
    }
}
