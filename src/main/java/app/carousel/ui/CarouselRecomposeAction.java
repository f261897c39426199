/*
 * Holds the arguments of one carousel call and replays it. invoke calls
 * SwiftlyFixedSizeImageCarousel on the composer it is given, passing the captured view state,
 * modifier, pager state and flags, and returns Unit. No field changes after construction, so each
 * invoke makes the same call.
 */
package app.carousel.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyfixedsizeimagecarousel.SwiftlyFixedSizeImageCarouselKt;
import com.caltano.platform.ui.componentCore.SwiftlyFixedSizeImageCarouselViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CarouselRecomposeAction implements Function2 {
    /**
     * Changed mask of the captured call; invoke ORs in bit 0 before passing it on.
     */
    public final int changedFlags;
    public final Modifier modifier;
    public final PagerState pagerState;
    /**
     * Passed through unchanged as the last argument of the call.
     */
    public final int extraFlags;
    public final SwiftlyFixedSizeImageCarouselViewState viewState;

    public CarouselRecomposeAction(SwiftlyFixedSizeImageCarouselViewState swiftlyFixedSizeImageCarouselViewState, Modifier modifier, PagerState pagerState, int i, int i2) {
        this.viewState = swiftlyFixedSizeImageCarouselViewState;
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyFixedSizeImageCarouselViewState swiftlyFixedSizeImageCarouselViewState = this.viewState;
        Modifier modifier = this.modifier;
        PagerState pagerState = this.pagerState;
        // Bit 0 is the force flag of the Compose changed mask, so a captured 4 becomes 5 before
        // updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SwiftlyFixedSizeImageCarouselKt.SwiftlyFixedSizeImageCarousel(swiftlyFixedSizeImageCarouselViewState, modifier, pagerState, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
