/*
 * Holds a featured card view state and a changed mask. Each invoke passes them, with the supplied
 * Composer, to SwiftlyFeaturedCardKt.updateImage and returns its result.
 */
package app.ui.featuredcard;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard.SwiftlyFeaturedCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;

import kotlin.jvm.functions.Function2;

public final class FeaturedCardContentComposable implements Function2 {
    public final SwiftlyFeaturedCardViewState viewState;
    public final int changedFlags;

    public FeaturedCardContentComposable(SwiftlyFeaturedCardViewState viewState, int changedFlags) {
        this.viewState = viewState;
        this.changedFlags = changedFlags;
     }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        // The mask from the second argument is only unboxed; updateImage gets the stored
        // changedFlags instead.
        return SwiftlyFeaturedCardKt.updateImage(this.changedFlags, (Composer) p0, this.viewState);
    }
}
