/*
 * Keeps a list of traces capped at 2500 entries, appending new traces at the end and dropping the
 * oldest from the front.
 */
package io.requestly.android.core.modules.logs.lib.lynx.main.presenter;

import io.requestly.android.core.modules.logs.lib.lynx.main.model.Trace;

import java.util.LinkedList;
import java.util.List;

final class TraceBuffer {
    public final LinkedList<Trace> traces = new LinkedList<>();

    public TraceBuffer() {}

    /**
     * Returns how many traces were removed. For example, 2600 stored traces lose the first 100 and
     * return 100, while 2400 return 0.
     */
    private int removeExceededTracesIfNeeded() {
        // Make sure buffer's size is ok
        int i = traces.size() - 2500;
        int removeCount = i < 0 ? 0 : i;
        if (removeCount > 0) {
            for (int index = 0; index < removeCount; ++index) {
                traces.remove(0);
            }
            return removeCount;
        }
        return 0;
    }

    public final int add(List<Trace> newTraces) {
        traces.addAll(newTraces);
        return removeExceededTracesIfNeeded();
    }

    /**
     * Takes no size; it only reapplies the fixed 2500 cap.
     */
    public final void setBufferSize() {
        removeExceededTracesIfNeeded();
    }
}
