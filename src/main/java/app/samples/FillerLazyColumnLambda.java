/*
 * Shows a lazy column that fills its parent. Its content is built by a SampleModuleLambda that is
 * remembered in the composer's slot table, so the same builder instance is reused across
 * recompositions.
 */
package app.samples;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerImpl;

import app.callbacks2.SampleModuleLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FillerLazyColumnLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        boolean dirty = (changed & 3) != 2;
        int forced = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(dirty, forced)) {
            // A fraction of 1.0f means full width and full height.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Object remembered = impl.rememberedValue();
            // Only on the first composition does the slot hold the empty marker. Later passes read
            // back the stored builder, so no new instance is created while this group stays in the
            // composition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SampleModuleLambda(2);
                impl.updateRememberedValue(remembered);
            }
            LazyDslKt.LazyColumn(fillMaxSize, null, null, false, null, null, null, false, null, (Function1) remembered, impl,
                    805306374, 510);
        } else {
            // Skipping leaves the column and its remembered builder unchanged.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
