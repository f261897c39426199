/*
 * Stateless Function2 that renders SwiftlyTordaTecToolScreen with the composer it is given and
 * returns Unit.
 */
package app.tordatec.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.routinglinktool.compose.SwiftlyTordaTecToolScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TordaTecToolPreviewComposable implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // The flags come from updateChangedFlags(1), not from changedArg, which is ignored, so the
        // value sent does not depend on the caller.
        SwiftlyTordaTecToolScreenKt.SwiftlyTordaTecToolScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
