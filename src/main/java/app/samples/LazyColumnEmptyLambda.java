/*
 * Shows a lazy column whose leading arguments are all null or false, so it uses its default
 * modifier. Its content comes from an ItemListBuilder that is created once and kept in the
 * composer's remember slot.
 */
package app.samples;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import inbox.ItemListBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyColumnEmptyLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        boolean dirty = (changed & 3) != 2;
        int forced = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(dirty, forced)) {
            Object remembered = impl.rememberedValue();
            // The builder is made only when the slot is empty. Every later recomposition reuses
            // it, so the content lambda passed to LazyColumn keeps the same identity.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ItemListBuilder(1);
                impl.updateRememberedValue(remembered);
            }
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) remembered, impl, 805306368, 511);
        } else {
            // A skipped pass leaves the column as it was last emitted.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
