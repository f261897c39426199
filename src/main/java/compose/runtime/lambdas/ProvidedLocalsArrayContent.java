/*
 * Re-runs content under an array of provided composition-local values when invoked with a
 * Composer. The second argument is ignored and Unit is returned.
 */
package compose.runtime.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvidedLocalsArrayContent implements Function2 {
    public final ProvidedValue[] values;
    public final Function2 content;
    public final int changed;

    public ProvidedLocalsArrayContent(ProvidedValue[] values, Function2 content, int changed) {
        this.values = values;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set in changed before updateChangedFlags runs, so a stored 6 is passed in as 7.
        CompositionLocalKt.CompositionLocalProvider(this.values, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
