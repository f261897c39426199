/*
 * Stateless Compose function object. Each invoke hands the caller's Composer and
 * updateChangedFlags(1) to SwiftlyIxmeTorPreview and returns Unit, so every instance draws the
 * same preview.
 */
package ixmetor.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore.SwiftlyIxmeTorPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IxmeTorPreviewLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        SwiftlyIxmeTorPreviewKt.SwiftlyIxmeTorPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
