/*
 * Composable body that provides the alpha of the colour in alphaState to ContentAlphaKt.a through
 * CompositionLocalProvider, and inside that scope runs a remembered TypographyContent wrapping
 * content. Reading alphaState here makes this body recompose when the colour changes; otherwise it
 * may skip to the group end.
 */
package app.compose.chips;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlphaContent implements Function2 {
    public final /* synthetic */ MutableState<Color> alphaState;

    public final /* synthetic */ ComposableLambdaImpl content;

    public AlphaContent(MutableState alphaState, ComposableLambdaImpl content) {

        this.alphaState = alphaState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // shouldRun is false only when the low two bits are exactly 2: changed 2 or 6 gives false,
        // 3 gives true, and bit 0 goes to shouldExecute separately.
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
            CompositionLocalKt.CompositionLocalProvider(ContentAlphaKt.a.defaultProvidedValue$runtime(Float.valueOf(Color.getAlpha_impl(((Color) this.alphaState.getValue()).a))), ComposableLambdaKt.rememberComposableLambda(173365000, true, new TypographyContent(this.content), composerImpl, 54), composerImpl, 56);

        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
