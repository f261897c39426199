/*
 * Provides one of four serializers through Function0 according to a selector set once in the
 * constructor. Selector 0 gives a list of landing-page targeting rules. Selector 1 gives a
 * nullable toast alert state and 2 gives SemanticText. Anything else gives a polymorphic Function0
 * serializer, which resolves the concrete type at runtime.
 */
package app.landingpage.defaults;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraViewState;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPage;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;
import com.caltano.platform.ui.componentCore.camera.SwiftlyGalleryThumbnailsViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageTargetingRule;
import com.caltano.platform.ui.componentCore.ToastAlertViewState;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LandingPageSupplier implements Function0 {
    public final int selector;

    public LandingPageSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Serializes the rules as a list, so an empty rule set encodes as an empty list
                // rather than null.
                return BuiltinSerializersKt.ListSerializer(LandingPageTargetingRule.Companion.serializer());
            case 1:
                // Nullable so that no toast at all can be represented as null.
                return BuiltinSerializersKt.getNullable(ToastAlertViewState.Companion.serializer());
            case 2:
                return SemanticText.Companion.serializer();
            default:
                // Fallback for 3, -1 and every other unlisted selector; a fresh instance is built
                // on each call.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class));
        }
    }
}
