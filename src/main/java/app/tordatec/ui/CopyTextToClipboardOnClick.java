/*
 * Click handler that copies the current text of a Compose state to the clipboard. Each invoke
 * reads textState, wraps the text in an AnnotatedString with empty span and paragraph style lists,
 * and hands it to the clipboard manager.
 */
package app.tordatec.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyTextToClipboardOnClick implements Function0 {

    public final ClipboardManager clipboardManager;

    public final MutableState textState;

    public CopyTextToClipboardOnClick(ClipboardManager clipboardManager, MutableState textState) {
        this.clipboardManager = clipboardManager;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {

        // The value is read at click time, so the latest text is copied; the state must hold a
        // String, or the cast throws ClassCastException.
        AnnotatedString annotatedString = new AnnotatedString((String) this.textState.getValue(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The given manager must be an AndroidClipboardManager; any other ClipboardManager
        // implementation makes this cast throw.
        AndroidClipboardManager androidClipboardManager = (AndroidClipboardManager) this.clipboardManager;

        androidClipboardManager.setText(annotatedString);
        return Unit.INSTANCE;
    }
}
