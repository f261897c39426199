/*
 * Composes a LazyColumn with every optional argument defaulted and a content builder made from the
 * captured items and sections lists. The builder is remembered and rebuilt only when either list
 * instance differs from the previous composition, so the lazy list does not get a new content
 * lambda on each recomposition. When the caller's flags report no change and no force, the body is
 * skipped.
 */
package app.samples;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyColumnContent2 implements Function2 {
    public final List items;
    public final List sections;

    public LazyColumnContent2(List items, List sections) {
        this.items = items;
        this.sections = sections;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean hasChanges = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            List items = this.items;
            boolean itemsChanged = composerImpl.changedInstance(items);
            List sections = this.sections;
            // Both changedInstance calls always run, because the non-short-circuit | evaluates
            // both sides. Each call occupies a slot, so skipping one would shift the remembered
            // content.
            boolean invalid = itemsChanged | composerImpl.changedInstance(sections);
            Object content = composerImpl.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = new LazyColumnContent(items, sections);
                composerImpl.updateRememberedValue(content);
            }
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) content, composerImpl, 0, 511);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
