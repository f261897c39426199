/*
 * Composable lambda that shows a full-size LazyColumn. Its content builder is remembered in the
 * composer, so every recomposition reuses one builder object.
 */
package app.samples;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.compose.items.RewardCardListFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListScreenContent implements Function2<Composer, Integer, Unit> {
    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The first composition finds the Empty sentinel, creates RewardCardListFunction(2)
            // and stores it. Each later composition reads that stored object back, so the builder
            // identity passed to LazyColumn stays the same between passes.
            Object listContent = composerImpl.rememberedValue();
            if (listContent == Composer.Companion.getEmpty()) {
                listContent = new RewardCardListFunction(2);
                composerImpl.updateRememberedValue(listContent);
            }
            // Apart from the fill modifier and the remembered builder, the arguments are constants
            // repeated on every call.
            LazyDslKt.LazyColumn(fillElement, null, null, false, null, null, null, false, null, (Function1) listContent, composerImpl, 805306374, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
    }
}
