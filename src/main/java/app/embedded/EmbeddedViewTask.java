/*
 * Packs two unrelated actions into one Function0 and chooses between them by kind on each invoke.
 */
package app.embedded;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import com.urbanairship.embedded.AirshipEmbeddedView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kind 0 holds an AirshipEmbeddedView; any other kind holds a
// TextFieldSelectionManager whose optional callback is run.
public final class EmbeddedViewTask implements Function0<Object> {
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target, then kind. A target that does not match its kind fails with a
     * ClassCastException at invoke, not here.
     */
    public EmbeddedViewTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return AirshipEmbeddedView.d((AirshipEmbeddedView) target);
            default: {
                Function0<Unit> cb = ((TextFieldSelectionManager) target).g;
                // A null g is skipped, and Unit is still returned.
                if (cb != null) cb.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
