package app.messagecenter;

import kotlin.jvm.functions.Function0;

/**
 * Produces, on demand, a log line reporting the nav-icon visibility captured at construction; for
 * example, true gives "Updating toolbar nav icon visibility: true".
 */
public final class NavIconVisibilityLog implements Function0 {
    public final boolean visible;

    public NavIconVisibilityLog(boolean z) {
        this.visible = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Updating toolbar nav icon visibility: " + this.visible;
    }
}
