/*
 * Stores an image view state and a changed value, and when invoked with a Composer renders them
 * through SwiftlySelmeTorKt.imageStateContent, returning its result.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.jvm.functions.Function2;

public final class ImageStateContent implements Function2 {

    public final SwiftlyImageViewState image;
    public final int changed;

    public ImageStateContent(SwiftlyImageViewState image, int changed) {
        this.image = image;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The changed value goes first, then the composer cast from the first invoke argument,
        // then the image.
        return SwiftlySelmeTorKt.imageStateContent(this.changed, (Composer) composerArg, this.image);
    }
}
