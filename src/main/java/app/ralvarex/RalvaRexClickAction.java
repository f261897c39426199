/*
 * Zero-argument action whose kind selects the body: kind 0 fires a RalvaRex tile's click callback,
 * and any other kind returns a message string built from the captured text.
 */
package app.ralvarex;

import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState;

import app.logging.StringConcat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RalvaRexClickAction implements Function0 {
    public final int kind;
    public final Object captured;

    public RalvaRexClickAction(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.captured;
        switch (i) {
            // Kind 0 needs a SwiftlyRalvaRexViewState and reports its own id to its onClick.
            case 0: {
                SwiftlyRalvaRexViewState state = (SwiftlyRalvaRexViewState) obj;
                state.getOnClick().invoke(state.getId());
                return Unit.INSTANCE;
            }
            default:
                // Captured must be a String here; for "sync" the result is "Operation sync waiting
                // to return", returned in place of Unit.
                return StringConcat3.concat3("Operation ", (String) obj, " waiting to return");
        }
    }
}
