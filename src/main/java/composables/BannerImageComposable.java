/*
 * Draws a SwiftlyBannerImage from a view state, modifier and content scale captured at
 * construction. It is a Function2 that receives a Composer and an Integer, and each invoke reads
 * the three final fields and forwards them with the composer in a single call.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.caltano.platform.componentlibrary.compose.atom.bannerimage.SwiftlyBannerImageKt;
import com.caltano.platform.ui.componentCore.SwiftlyBannerImageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerImageComposable implements Function2 {

    public final Modifier modifier;
    public final ContentScale contentScale;
    public final SwiftlyBannerImageViewState viewState;

    /**
     * The trailing int is not stored, so it has no effect on any later call.
     */
    public BannerImageComposable(SwiftlyBannerImageViewState swiftlyBannerImageViewState, Modifier modifier, ContentScale contentScale, int i) {
        this.viewState = swiftlyBannerImageViewState;
        this.modifier = modifier;
        this.contentScale = contentScale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are always updateChangedFlags(1) here, whatever Integer invoke receives. The
        // final 0 in the call below is likewise a fixed value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyBannerImageViewState swiftlyBannerImageViewState = this.viewState;
        Modifier modifier = this.modifier;
        ContentScale contentScale = this.contentScale;
        SwiftlyBannerImageKt.SwiftlyBannerImage(swiftlyBannerImageViewState, modifier, contentScale, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
