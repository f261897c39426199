/*
 * Holds a list of schedules and, on each invoke(), builds a string saying those schedules are
 * stopping.
 */
package app.automation.engine;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class StoppingSchedulesLog implements Function0 {
    public final ArrayList schedules;

    public StoppingSchedulesLog(ArrayList schedules) {
        this.schedules = schedules;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // ArrayList's toString() renders the elements in brackets, and an empty list gives
        // "Stopping schedules []".
        return "Stopping schedules " + this.schedules;
    }
}
