/*
 * Acts as a no-argument Kotlin function whose result is picked by an integer fixed at
 * construction, so one class can serve as several lazy serializer factories. Selector 0 gives a
 * list serializer of ImageAsset. Selector 1 gives the CameraIntent serializer and 2 the
 * SemanticText serializer. Any other value gives a polymorphic serializer over Function0.
 */
package app.landingpage.defaults;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraIntent;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ImageCarouselAdDTO;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;
import com.caltano.platform.ui.componentCore.camera.SwiftlyGalleryThumbnailsViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ImageAsset;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CarouselAdSupplier implements Function0 {
    /**
     * Set once by the constructor and never reassigned; it alone decides which branch invoke
     * takes.
     */
    public final int selector;

    public CarouselAdSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(ImageAsset.Companion.serializer());
            case 1:
                return CameraIntent.Companion.serializer();
            case 2:
                return SemanticText.Companion.serializer();
            default:
                // Also reached for negative or out-of-range selectors, so both -1 and 9 land here.
                // Each call builds a new PolymorphicSerializer instance.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class));
        }
    }
}
