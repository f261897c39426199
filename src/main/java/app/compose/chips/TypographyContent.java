/*
 * Composable body that reads the Typography from the TypographyKt.b composition local, takes its j
 * style and provides it as the current text style around a remembered ChipRowContent built from
 * content. When the flags allow skipping, it skips to the group end instead.
 */
package app.compose.chips;

import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypographyContent implements Function2 {

    public final /* synthetic */ ComposableLambdaImpl content;

    public TypographyContent(ComposableLambdaImpl content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
            // consume reads the nearest provided Typography, so a Typography supplied higher in
            // the tree changes the style; the fixed key -1635406985 identifies the remembered
            // wrapper lambda.
            TextKt.ProvideTextStyle(((Typography) composerImpl.consume(TypographyKt.b)).j, ComposableLambdaKt.rememberComposableLambda(-1635406985, true, new ChipRowContent(this.content), composerImpl, 54), composerImpl, 48);

        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
