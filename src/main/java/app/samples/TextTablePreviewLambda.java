/*
 * Composable lambda that renders the text table preview with a flag value of 0, unless the
 * composer decides it can skip the group.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.organism.swiftlytexttable.SwiftlyTextTablePreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextTablePreviewLambda implements Function2<Composer, Integer, Unit> {
    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // For example, i = 2 gives (2 & 3) != 2 as false and 2 & 1 as 0, letting the composer
        // skip. In that case skipToGroupEnd keeps the previously emitted content.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            SwiftlyTextTablePreviewKt.SwiftlyTextTablePreview(0, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
    }
}
