package app.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.container.swiftlyitemcard.SwiftlyItemCardPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the item card preview: re-runs it with the flags it was called with.
 */
public final class AppModuleLambda implements Function2 {
    public final int changed;

    public AppModuleLambda(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        SwiftlyItemCardPreviewKt.SwiftlyItemCardPreview(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
