package app.landingpage.defaults;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraExternalEvent;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.CarouselRandomizationStyle;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;
import com.caltano.platform.ui.componentCore.camera.SwiftlyCameraActionButtonViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Supplies a serializer chosen by classId: 0 gives CarouselRandomizationStyle, 1 gives a list of
 * Strings, 2 gives a polymorphic Function1 serializer, 3 gives SemanticText, and any other value
 * gives a polymorphic Function0 serializer.
 */
public final class CameraControlsDefaults implements Function0 {
    /**
     * Values 0 to 3 have their own branches; everything else, negatives included, falls to the
     * Function0 case.
     */
    public final int classId;

    public CameraControlsDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CarouselRandomizationStyle.Companion.serializer();
            case 1:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 2:
                // This case and the default differ only in the function arity passed to the
                // polymorphic serializer.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            case 3:
                return SemanticText.Companion.serializer();
            default:
                // The Function0 class reference is looked up through Reflection on each call.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class));
        }
    }
}
