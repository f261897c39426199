/*
 * When invoked, detaches the stored TextWatcher from the stored EditText and returns Unit, so the
 * pair can be released through a single cleanup call.
 */
package app.compose.lazy;

import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextWatcherRemover implements Function0 {
    public final EditText editText;
    public final TextWatcher listener;

    public TextWatcherRemover(EditText editText, TextWatcher textWatcher) {
        this.editText = editText;
        this.listener = textWatcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.editText.removeTextChangedListener(this.listener);
        return Unit.INSTANCE;
    }
}
