/*
 * Packages a button's animated icon, icon orientation, label text and state config so Compose can
 * later draw the animated-icon-and-text content by calling invoke with a Composer and an int;
 * invoke forwards everything to SwiftlyButtonKt.SwiftlyAnimatedIconText and returns its result.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButtonKt;
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButtonStateConfig;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconViewState;
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation;

import kotlin.jvm.functions.Function2;

public final class AnimatedIconButtonContent implements Function2 {
    public final SwiftlyAnimatedIconViewState animatedIcon;
    public final SwiftlyIconOrientation iconOrientation;
    public final String text;
    public final SwiftlyButtonStateConfig stateConfig;
    /**
     * Compose changed-flag bits captured at construction and passed through unmodified on every
     * invoke.
     */
    public final int changedFlags;

    public AnimatedIconButtonContent(SwiftlyAnimatedIconViewState swiftlyAnimatedIconViewState, SwiftlyIconOrientation swiftlyIconOrientation, String str, SwiftlyButtonStateConfig swiftlyButtonStateConfig, int i) {
        this.animatedIcon = swiftlyAnimatedIconViewState;
        this.iconOrientation = swiftlyIconOrientation;
        this.text = str;
        this.stateConfig = swiftlyButtonStateConfig;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SwiftlyAnimatedIconViewState swiftlyAnimatedIconViewState = this.animatedIcon;
        SwiftlyIconOrientation swiftlyIconOrientation = this.iconOrientation;
        // Argument order differs from field order: flags and Composer come first, text last.
        return SwiftlyButtonKt.SwiftlyAnimatedIconText(this.changedFlags, (Composer) obj, this.stateConfig, swiftlyAnimatedIconViewState, swiftlyIconOrientation, this.text);
    }
}
