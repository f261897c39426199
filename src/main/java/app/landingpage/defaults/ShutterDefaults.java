package app.landingpage.defaults;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraExternalEvent;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ContentItem;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;
import com.caltano.platform.ui.componentCore.camera.SwiftlyCameraShutterButtonViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageTargetingRule;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Supplies serializers by classId: 0 gives a list of LandingPageTargetingRule, 1 gives the
 * DidPressTakePicture object's serializer, 2 gives SemanticText, and any other value gives a
 * polymorphic Function0 serializer.
 */
public final class ShutterDefaults implements Function0 {
    /**
     * Only 0 to 2 are matched; every other value returns the Function0 serializer.
     */
    public final int classId;

    public ShutterDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(LandingPageTargetingRule.Companion.serializer());
            case 1:
                // Takes the serializer from the DidPressTakePicture object itself, so its type is
                // that single event rather than the whole CameraExternalEvent type.
                return CameraExternalEvent.DidPressTakePicture.INSTANCE.serializer();
            case 2:
                return SemanticText.Companion.serializer();
            default:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class));
        }
    }
}
