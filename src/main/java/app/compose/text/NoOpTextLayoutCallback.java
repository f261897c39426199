/*
 * Accepts a text layout result and does nothing with it, returning Unit. An argument of any other
 * type throws ClassCastException at the cast.
 */
package app.compose.text;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpTextLayoutCallback implements Function1 {
    @Override
    public final Object invoke(Object textLayoutResult) {
        TextLayoutResult result = (TextLayoutResult) textLayoutResult;
        return Unit.INSTANCE;
    }
}
