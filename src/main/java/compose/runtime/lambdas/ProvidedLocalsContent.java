/*
 * Re-runs content under a single provided composition-local value when invoked with a Composer.
 * The second argument is ignored and Unit is returned.
 */
package compose.runtime.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvidedLocalsContent implements Function2 {
    public final ProvidedValue value;
    public final Function2 content;
    public final int changed;

    public ProvidedLocalsContent(ProvidedValue value, Function2 content, int changed) {
        this.value = value;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set in changed before updateChangedFlags runs, so a stored 4 is passed in as 5.
        CompositionLocalKt.CompositionLocalProvider(this.value, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
