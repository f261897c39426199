/*
 * Holds the arguments of the BasicTextField overload that edits a plain String, takes a readOnly
 * switch and paints the cursor with a SolidColor, so the call can be repeated when this object is
 * invoked with a Composer. There are no flag fields. invoke builds its single flag word from the
 * constant 1 passed through updateChangedFlags, and always returns Unit.
 */
package app.compose.text;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldSolidContent implements Function2 {
    /**
     * A plain String rather than a TextFieldValue, which is what selects the String overload of
     * BasicTextField at invoke.
     */
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Forwarded right after enabled. The two booleans sit side by side in the call, so their order
     * must match the overload.
     */
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    /**
     * Cursor paint as a SolidColor, a Brush, forwarded in the cursor slot of the call.
     */
    public final SolidColor cursorColor;
    public final ComposableLambdaImpl decorationBox;

    public BasicTextFieldSolidContent(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, SolidColor cursorColor, ComposableLambdaImpl decorationBox, int changedFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorColor = cursorColor;
        this.decorationBox = decorationBox;
    }

    /**
     * Casts the first argument to Composer, and a ClassCastException follows if it is anything
     * else. The second argument plays no part. The updated flag word is the last argument of the
     * call.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        BasicTextFieldKt.BasicTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorColor, this.decorationBox, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
