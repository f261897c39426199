/*
 * Holds no state, so every instance renders the same preview; invoke returns Unit.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTorPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless slot lambda that renders SwiftlySelmeTorPreview.
 */
public final class SelmeTorPreviewContent implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Unlike the other wrappers here, the flags come before the composer, and they are derived
        // from the constant 1 through updateChangedFlags.
        SwiftlySelmeTorPreviewKt.SwiftlySelmeTorPreview(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composerArg);
        return Unit.INSTANCE;
    }
}
