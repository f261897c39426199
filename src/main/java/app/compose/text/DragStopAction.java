/*
 * Forwards a drag stop to the stored TextDragObserver, calling onStop once per invoke and
 * returning Unit.
 */
package app.compose.text;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DragStopAction implements Function0 {
    public final TextDragObserver dragObserver;

    public DragStopAction(TextDragObserver dragObserver) {
        this.dragObserver = dragObserver;
    }

    @Override
    public final Object invoke() {
        this.dragObserver.onStop();
        return Unit.INSTANCE;
    }
}
