/*
 * Content lambda that draws the brand landing page video block. It gives the composable a
 * modifier, the page video state and the video player state, all captured at construction.
 */
package app.torlalia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.brandlandingpage.video.BriveTecPageVideoKt;
import com.caltano.platform.ui.brandlandingpage.presentation.video.BriveTecPageVideoViewState;
import com.caltano.platform.ui.brandlandingpage.presentation.video.SwiftlyVideoPlayerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BriveTecVideoContent implements Function2<Composer, Integer, Object> {
    /**
     * Despite its name, this is the Modifier passed first to the video composable.
     */
    public final Modifier $color;
    public final BriveTecPageVideoViewState $videoViewState;
    public final SwiftlyVideoPlayerViewState $playerViewState;

    /**
     * The trailing int is not stored; invoke uses a constant changed mask instead.
     */
    public BriveTecVideoContent(Modifier modifier, BriveTecPageVideoViewState briveTecPageVideoViewState, SwiftlyVideoPlayerViewState swiftlyVideoPlayerViewState, int i) {
        this.$color = modifier;
        this.$videoViewState = briveTecPageVideoViewState;
        this.$playerViewState = swiftlyVideoPlayerViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    private final void invoke(Composer composer, int i) {
        // A defaults mask of 0 means no argument falls back to a default. The flags are
        // updateChangedFlags(1) whatever int Compose passes, and the outer invoke returns Unit.
        BriveTecPageVideoKt.BriveTecPageVideo(this.$color, this.$videoViewState, this.$playerViewState, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
    }
}
