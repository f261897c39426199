/*
 * Captures every argument of one BasicText call plus two changed-flag words, so the call can be
 * replayed later by invoking this object with a Composer. invoke casts its first argument to
 * Composer and always returns Unit. Its second argument plays no part in the call.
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

public final class BasicTextComposable implements Function2 {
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
     * First flag word. invoke ORs 1 into it and passes the result through updateChangedFlags
     * before making the call.
     */
    public final int changedFlags;
    /**
     * Second flag word, handed to BasicText exactly as stored.
     */
    public final int changedFlags1;

    public BasicTextComposable(String text, Modifier modifier, TextStyle textStyle, Function1 onTextLayout, int maxLines, boolean softWrap, int overflow, int minLines, ColorProducer colorProducer, int changedFlags, int changedFlags1) {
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
     * The composer argument must be a Composer or the cast throws ClassCastException. The replay
     * always targets the BasicText_VhcvRP8 overload with the stored arguments in constructor
     * order.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BasicTextKt.BasicText_VhcvRP8(this.text, this.modifier, this.textStyle, this.onTextLayout, this.maxLines, this.softWrap, this.overflow, this.minLines, this.colorProducer, (Composer) composer, updatedFlags, this.changedFlags1);
        return Unit.INSTANCE;
    }
}
