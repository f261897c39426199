// Stand-in for the Requestly debug tool's log viewer (io.requestly.android...lynx): which lines it shows.
package io.requestly.android.core.modules.logs.lib.lynx.main;

import io.requestly.android.core.modules.logs.lib.lynx.main.model.TraceLevel;

public final class LynxConfig implements Cloneable {
    public String filter = "";
    public TraceLevel filterTraceLevel = TraceLevel.VERBOSE;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
