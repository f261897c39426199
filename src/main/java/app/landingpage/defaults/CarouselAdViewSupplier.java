/*
 * Wraps four serializer factories behind Kotlin's Function0, and the constructor's selector picks
 * which one invoke returns. Selectors 0 and 1 return nullable wrappers, for a list of CarouselPage
 * and for the gallery thumbnails view state. Selector 2 returns the SemanticText serializer. Every
 * other value falls back to a polymorphic Function0 serializer.
 */
package app.landingpage.defaults;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraViewState;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ImageCarouselAdDTO;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;
import com.caltano.platform.ui.componentCore.camera.SwiftlyGalleryThumbnailsViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.CarouselPage;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CarouselAdViewSupplier implements Function0 {
    public final int selector;

    public CarouselAdViewSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // getNullable lets a missing list round-trip as null, which is distinct from an
                // empty list.
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(CarouselPage.Companion.serializer()));
            case 1:
                // The nullable wrapper lets an absent thumbnails state encode and decode as null
                // instead of failing.
                return BuiltinSerializersKt.getNullable(SwiftlyGalleryThumbnailsViewState.Companion.serializer());
            case 2:
                return SemanticText.Companion.serializer();
            default:
                // Catch-all for any selector other than 0 to 2, including negative values.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class));
        }
    }
}
