/*
 * A composable body for a full-size LazyColumn whose item content comes from a
 * LazyColumnContentBuilder(1) kept in the composition's remembered slot. Because it is kept there,
 * recomposition reuses one builder instead of creating another. The whole group is skipped when
 * shouldExecute declines.
 */
package app.samples;

import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.preview.LazyColumnContentBuilder;

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerticalListPreview implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // For example, changed = 2 makes this false with force 0, while changed = 1 makes it true
        // with force 1.
        boolean parametersChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            // fillMaxSize with fraction 1.0f takes all available space first. The SwiftlySpacing
            // content padding is then applied inside that size.
            Modifier m3Padding3ABfNKs = JavaComposeBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), SwiftlySpacing.INSTANCE.getContentPadding());
            Object rememberedValue = composerImpl.rememberedValue();
            // A new LazyColumnContentBuilder(1) is created and stored only when the slot holds
            // Composer.Companion.getEmpty().
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LazyColumnContentBuilder(1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The remembered builder is passed as the LazyColumn's content, so the slot must hold
            // a Function1.
            LazyDslKt.LazyColumn(m3Padding3ABfNKs, null, null, false, null, null, null, false, null, (Function1) rememberedValue, composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
