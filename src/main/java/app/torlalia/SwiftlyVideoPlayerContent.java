/*
 * Restart lambda for the video player. It calls the player composable again with the captured
 * modifier, player state and changed mask whenever Compose invokes it.
 */
package app.torlalia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.brandlandingpage.video.SwiftlyVideoPlayerKt;
import com.caltano.platform.ui.brandlandingpage.presentation.video.SwiftlyVideoPlayerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyVideoPlayerContent implements Function2 {
    public final Modifier $color;
    public final SwiftlyVideoPlayerViewState $viewState;
    public final int $$changed;

    public SwiftlyVideoPlayerContent(Modifier modifier, SwiftlyVideoPlayerViewState swiftlyVideoPlayerViewState, int i) {
        this.$color = modifier;
        this.$viewState = swiftlyVideoPlayerViewState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        ((Number) p1).intValue();
        // Bit 1 is set on the stored mask before updateChangedFlags, so 8 becomes 9. The final 0
        // is the defaults mask, so the modifier is passed as given.
        SwiftlyVideoPlayerKt.SwiftlyVideoPlayer(this.$color, this.$viewState, p02, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
