// Stand-in for the Requestly debug tool's log viewer (io.requestly.android...lynx): the listener
// that turns the lines Logcat reads into the Lynx's pending traces, under its filter.
package io.requestly.android.core.modules.logs.lib.lynx.main.model;

public final class Lynx$1 {
    public final Lynx lynx;

    public Lynx$1(Lynx lynx) {
        this.lynx = lynx;
    }

    public void onTraceRead(String line) {
        Trace trace = Trace.fromLine(line);
        synchronized (lynx) {
            if (trace.level.ordinal() >= lynx.config.filterTraceLevel.ordinal()
                    && trace.message.contains(lynx.config.filter)) {
                lynx.pendingTraces.add(trace);
            }
        }
    }
}
