/*
 * Composable lambda that renders the image preview with a flag value of 0, or skips its group when
 * the composer reports nothing to do.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImagePreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImagePreviewLambda implements Function2<Composer, Integer, Unit> {
    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // With i = 2 the low bits equal 2, so the preview is drawn only if the composer still
        // chooses to execute. Otherwise skipToGroupEnd keeps what the group emitted before.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            SwiftlyImagePreviewKt.SwiftlyImagePreview(0, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
    }
}
