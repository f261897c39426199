/*
 * Captures all arguments of one BasicText call plus two flag words, so invoking this object with a
 * Composer repeats the call through the BasicText_RWo7tUw overload. It always returns Unit, and
 * the second invoke argument plays no part.
 */
package app.compose.text;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextLegacyComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final Function1 onTextLayout;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final ColorProducer colorProducer;
    /**
     * First flag word. invoke ORs in 1 and runs it through updateChangedFlags. For example, a
     * stored 4 becomes 5 before that call.
     */
    public final int changedFlags;
    /**
     * Second flag word, forwarded unchanged as the last argument.
     */
    public final int changedFlags1;

    public BasicTextLegacyComposable(String text, Modifier modifier, TextStyle textStyle, Function1 onTextLayout, int maxLines, boolean softWrap, int overflow, int minLines, ColorProducer colorProducer, int changedFlags, int changedFlags1) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onTextLayout = onTextLayout;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.colorProducer = colorProducer;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * The composer argument must be a Composer, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BasicTextKt.BasicText_RWo7tUw(this.text, this.modifier, this.textStyle, this.onTextLayout, this.maxLines, this.softWrap, this.overflow, this.minLines, this.colorProducer, (Composer) composer, changed, this.changedFlags1);
        return Unit.INSTANCE;
    }
}
