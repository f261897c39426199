/*
 * Returns a serializer chosen by a constructor-fixed integer through Kotlin's Function0 invoke.
 * Selector 0 gives a list of density-specific image URLs, 1 a list of strings and 2 SemanticText.
 * Any other value yields the gallery thumbnails view-state serializer.
 */
package app.landingpage.defaults;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraExternalEvent;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ImageAsset;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;
import com.caltano.platform.ui.componentCore.camera.SwiftlyGalleryThumbnailsViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.SwiftlyImageDensityUrl;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ImageAssetSupplier implements Function0 {
    public final int selector;

    public ImageAssetSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(SwiftlyImageDensityUrl.Companion.serializer());
            case 1:
                // The String element serializer comes from the String companion object, so this
                // branch produces a serializer for List<String>.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 2:
                return SemanticText.Companion.serializer();
            default:
                // The fallback here is a concrete view-state serializer rather than a polymorphic
                // one, so selector 3 or -1 both return it.
                return SwiftlyGalleryThumbnailsViewState.Companion.serializer();
        }
    }
}
