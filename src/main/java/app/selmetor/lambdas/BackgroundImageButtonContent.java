/*
 * Holds a background, image and button view state plus an enabled flag and a changed value, and
 * renders them when invoked as a two-argument composable lambda that takes a Composer and an int.
 * invoke hands everything to SwiftlySelmeTorKt.backgroundImageButtonContent and returns whatever
 * that call returns.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.jvm.functions.Function2;

public final class BackgroundImageButtonContent implements Function2 {

    public final SwiftlyBackgroundViewState background;
    public final SwiftlyImageViewState image;
    public final SwiftlyButtonViewState button;
    public final boolean enabled;
    public final int changed;

    public BackgroundImageButtonContent(SwiftlyBackgroundViewState background, SwiftlyImageViewState image, SwiftlyButtonViewState button, boolean enabled, int changed) {
        this.background = background;
        this.image = image;
        this.button = button;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The argument order differs from the field order: the changed value and composer come
        // first, and the button comes before the image.
        return SwiftlySelmeTorKt.backgroundImageButtonContent(this.changed, (Composer) composerArg, this.background, this.button, this.image, this.enabled);
    }
}
