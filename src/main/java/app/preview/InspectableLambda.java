/*
 * Restart lambda that wraps the stored content in Inspectable using the stored composition data
 * record. Each invocation passes the composer supplied by the runtime and a fixed flag value, then
 * returns Unit.
 */
package app.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InspectableLambda implements Function2 {
    public final CompositionDataRecord compositionDataRecord;
    public final ComposableLambdaImpl content;

    public InspectableLambda(CompositionDataRecord compositionDataRecord, ComposableLambdaImpl content, int changed) {
        this.compositionDataRecord = compositionDataRecord;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed as a Number check and then dropped. Inspectable always
        // receives updateChangedFlags(1), however the runtime was called.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        InspectableKt.Inspectable(this.compositionDataRecord, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
