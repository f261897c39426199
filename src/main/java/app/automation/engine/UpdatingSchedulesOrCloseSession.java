/*
 * Does one of two things on invoke(): kind 0 builds a string listing a set of schedules, and any
 * other kind closes a text context menu session and returns Unit.
 */
package app.automation.engine;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdatingSchedulesOrCloseSession implements Function0 {
    // Selects which case invoke() runs.
    public final int kind;
    /**
     * Must be a Set for kind 0 and a TextContextMenuSession otherwise; a mismatch throws
     * ClassCastException in invoke().
     */
    public final Object value;

    public UpdatingSchedulesOrCloseSession(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                // Set's toString() renders the elements in brackets, and an empty set gives
                // "Updating schedules []".
                return "Updating schedules " + ((Set) value);
            default:
                ((TextContextMenuSession) value).close();
                // Unit is returned only after close() returns normally.
                return Unit.INSTANCE;
        }
    }
}
