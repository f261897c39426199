/*
 * Replays the message skeleton composable. It passes the change flags captured at construction,
 * together with the composer supplied at invocation, to
 * SwiftlyMessageKt.updateSwiftlyMessageSkeleton and returns that call's result.
 */
package app.compose3;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlymessage.SwiftlyMessageKt;

import kotlin.jvm.functions.Function2;

public final class MessageFlagLambda implements Function2 {
    public final int changed;

    public MessageFlagLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        return SwiftlyMessageKt.updateSwiftlyMessageSkeleton(this.changed, composer);
    }
}
