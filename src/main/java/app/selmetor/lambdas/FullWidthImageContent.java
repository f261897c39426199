/*
 * Wraps a full-width image view state and a changed value as a composable lambda; invoking it with
 * a Composer renders the image through OldSwiftlySelmeTorKt.fullWidthImageContent and returns that
 * call's result.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.OldSwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState;

import kotlin.jvm.functions.Function2;

public final class FullWidthImageContent implements Function2 {

    public final SwiftlyFullWidthImageViewState image;
    public final int changed;

    public FullWidthImageContent(SwiftlyFullWidthImageViewState image, int changed) {
        this.image = image;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The changed value comes from construction rather than from the invoke arguments.
        return OldSwiftlySelmeTorKt.fullWidthImageContent(this.changed, (Composer) composerArg, this.image);
    }
}
