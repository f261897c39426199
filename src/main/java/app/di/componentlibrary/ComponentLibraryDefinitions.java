package app.di.componentlibrary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyVProductCardPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the component library's previews; kind 3 re-runs the vertical product card
 * preview with the flags it was called with.
 */
public final class ComponentLibraryDefinitions implements Function2 {
    public final int changed;
    public final int kind;

    public ComponentLibraryDefinitions(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        SwiftlyVProductCardPreviewKt.SwiftlyVProductCardPreview(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
