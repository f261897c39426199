package app.carousel.ui;

import com.caltano.platform.ui.componentCore.SwiftlyFixedSizeImageCarouselViewState;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for one carousel image. It passes the page of the image with that image's id to
 * the carousel's tapAction, reading the id when tapped.
 */
public final class ImageClickAction implements Function0 {
    public final SwiftlyFixedSizeImageCarouselViewState carouselViewState;
    public final SwiftlyImageViewState imageViewState;

    public ImageClickAction(SwiftlyFixedSizeImageCarouselViewState swiftlyFixedSizeImageCarouselViewState, SwiftlyImageViewState swiftlyImageViewState) {
        this.carouselViewState = swiftlyFixedSizeImageCarouselViewState;
        this.imageViewState = swiftlyImageViewState;
    }

    @Override
    public final Object invoke() {
        // The tap action takes the page: the index of the carousel image with this id.
        int page = 0;
        while (page < this.carouselViewState.getImages().size() && !this.carouselViewState.getImages().get(page).getId().equals(this.imageViewState.getId())) page++;
        this.carouselViewState.getTapAction().invoke(page);
        return Unit.INSTANCE;
    }
}
