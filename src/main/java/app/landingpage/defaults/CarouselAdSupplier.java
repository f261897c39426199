package app.landingpage.defaults;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraIntent;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ImageCarouselAdDTO;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;
import com.caltano.platform.ui.componentCore.camera.SwiftlyGalleryThumbnailsViewState;

import kotlin.jvm.functions.Function0;

/**
 * The selector is fixed at construction, so an instance returns the same kind of object on every
 * invoke.
 */
public final class CarouselAdSupplier implements Function0 {
    public final int selector;

    public CarouselAdSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ImageCarouselAdDTO.carouselSerializer();
            case 1:
                return CameraIntent.buildSerializer();
            case 2:
                return SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice.regPriceSerializer();
            // Any selector outside 0 to 2 lands here, so an unknown selector is not rejected.
            default:
                return SwiftlyGalleryThumbnailsViewState.One.onPressSerializer();
        }
    }
}
