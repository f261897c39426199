/*
 * Stores a modifier and two ints. On invoke it forwards them with the Composer to a static
 * function of the cursor-handle file and returns that result instead of Unit.
 */
package app.compose.text;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class CursorHandleLayout implements Function2 {
    public final Modifier modifier;
    public final int handleType;
    public final int handleFlags;

    public CursorHandleLayout(Modifier modifier, int handleType, int handleFlags) {
        this.modifier = modifier;
        this.handleType = handleType;
        this.handleFlags = handleFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Argument order differs from the fields: type, then flags, then composer, with the
        // modifier last.
        return AndroidCursorHandle_androidKt.a(this.handleType, this.handleFlags, (Composer) composer, this.modifier);
    }
}
