/*
 * Copies a fixed string to the system clipboard when invoked, acting as a no-argument callback
 * that returns Unit.
 */
package app.debugmenu.compose;

import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CopyDebugTextAction implements Function0<Unit> {
    /**
     * Must be an AndroidClipboardManager when the copy runs, because copyToClipboard casts it; any
     * other implementation throws ClassCastException.
     */
    public final ClipboardManager $clipboardManager;
    public final String $text;

    public CopyDebugTextAction(ClipboardManager clipboardManager, String str) {
        this.$clipboardManager = clipboardManager;
        this.$text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        copyToClipboard();
        return Unit.INSTANCE;
    }

    /**
     * Wraps the text in an AnnotatedString with empty span-style and paragraph-style lists, so it
     * is copied as plain text with no formatting.
     */
    public final void copyToClipboard() {
        ((AndroidClipboardManager) this.$clipboardManager).setText(new AnnotatedString(this.$text, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    }
}
