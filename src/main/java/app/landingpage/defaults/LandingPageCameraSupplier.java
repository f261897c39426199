/*
 * Picks a serializer in invoke by the constructor's selector. Selector 0 gives a list of
 * ContentItem and 1 a nullable instruction-list view state. Every other value gives nullable
 * SemanticText, so absent text decodes as null.
 */
package app.landingpage.defaults;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraViewState;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPage;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ContentItem;
import com.caltano.platform.ui.componentCore.SwiftlyInstructionListViewState;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LandingPageCameraSupplier implements Function0 {
    public final int selector;

    public LandingPageCameraSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(ContentItem.Companion.serializer());
            case 1:
                // Nullable wrapper so a missing instruction list is accepted on decode.
                return BuiltinSerializersKt.getNullable(SwiftlyInstructionListViewState.Companion.serializer());
            default:
                // Default for 2 and for any unlisted value; unlike the plain SemanticText
                // serializer used elsewhere, this one also accepts null.
                return BuiltinSerializersKt.getNullable(SemanticText.Companion.serializer());
        }
    }
}
