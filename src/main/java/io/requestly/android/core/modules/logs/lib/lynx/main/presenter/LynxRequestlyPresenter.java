/*
 * Connects a Lynx logcat reader to its list view: incoming traces go into a buffer whose list is
 * resubmitted to the view's adapter, which follows the end while auto-scroll is on. The view may
 * be null, and traces still accumulate then. Filter changes clone and replace the Lynx config,
 * empty the list and swap in a new logcat thread so reading restarts under the new filter.
 */
package io.requestly.android.core.modules.logs.lib.lynx.main.presenter;

import android.util.Log;
import android.widget.Toast;

import io.requestly.android.core.modules.logs.lib.lynx.main.LynxConfig;
import io.requestly.android.core.modules.logs.lib.lynx.main.LynxRequestlyView;
import io.requestly.android.core.modules.logs.lib.lynx.main.model.Logcat;
import io.requestly.android.core.modules.logs.lib.lynx.main.model.Lynx;
import io.requestly.android.core.modules.logs.lib.lynx.main.model.Lynx$1;
import io.requestly.android.core.modules.logs.lib.lynx.main.model.Trace;
import io.requestly.android.core.modules.logs.lib.lynx.main.model.TraceLevel;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class LynxRequestlyPresenter {
    public final Lynx lynx;
    public LynxRequestlyView view;
    public final TraceBuffer traceBuffer;

    /**
     * False unless set from outside; while false, updateFilter and updateFilterTraceLevel do
     * nothing.
     */
    public boolean filterEnabled;

    public LynxRequestlyPresenter(Lynx lynx) {
        int maxTracesCount = 2500;
        // The trace limit must be positive; otherwise construction throws before any field is set.
        if (maxTracesCount <= 0) {
            throw new IllegalArgumentException(
                    "You can't pass a zero or negative number of traces to show.");
        }

        this.lynx = lynx;
        view = null;

        traceBuffer = new TraceBuffer();
    }

    private void clearView() {
        traceBuffer.traces.clear();
        if (view != null) {
            view.adapter.submitList(Collections.emptyList());
            view.adapter.notifyDataSetChanged();
        }
    }

    private void restartLynx() {
        // Code that also synchronizes on lynx cannot interleave with the swap: the old thread is
        // stopped by clearing running and interrupting it, the new one keeps its listener so
        // traces reach the same receiver, and pending traces and the notification time are reset
        // before it starts.
        synchronized (lynx) {  // Multi-threaded access should be synchronised.
            // Stop and discard the logcat thread.
            Logcat oldLynxLogcat = lynx.logcat;

            Lynx$1 listener = oldLynxLogcat.listener;
            oldLynxLogcat.running = false;
            oldLynxLogcat.interrupt();

            // Start a new logcat thread.
            Logcat newLogCat = new Logcat();

            lynx.logcat = newLogCat;

            newLogCat.listener = listener;
            lynx.lastNotificationTime = 0;
            lynx.pendingTraces.clear();
            lynx.logcat.start();
        }
    }

    public final void clear() {
        try {
            Runtime.getRuntime().exec("logcat -c");
        } catch (IOException e) {
            Log.e("Lynx", "IOException executing logcat command.", e);
        }

        clearView();
    }

    public final void onNewTraces(List<Trace> newTraces) {
        TraceBuffer buffer = this.traceBuffer;
        buffer.add(newTraces);
        LinkedList<Trace> tracesList = buffer.traces;

        if (view != null) {
            view.adapter.submitList(tracesList);
            view.adapter.notifyDataSetChanged();
            if (view.autoScroll) {
                view.recyclerView.scrollToPosition(view.adapter.getItemCount() - 1);
            }
        }
    }

    public final void onScrollToPosition(int itemPosition) {
        if (view == null) {
            return;
        }

        int itemCount = traceBuffer.traces.size();
        int scrollToItemThreshold = 3;

        // Auto-scroll stays on only within 3 items of the end: with 100 traces, position 98 gives
        // 2 and turns it on, while position 97 gives 3 and turns it off.
        boolean isScrolledToBottom = (itemCount - itemPosition) < scrollToItemThreshold;
        if (!isScrolledToBottom) {
            view.autoScroll = false;
        } else {
            view.autoScroll = true;
        }
    }

    public final void onShareButtonClicked() {
        // Copies the traces so the text is built from a snapshot, one line per trace as level
        // value, slash, space, message.
        List<Trace> tracesToShare = new LinkedList<>(traceBuffer.traces);
        StringBuilder sb = new StringBuilder();
        for (Trace trace : tracesToShare) {
            sb.append(trace.level.value).append("/ ").append(trace.message).append("\n");
        }
        String tracesToShareText = sb.toString();

        if (view != null) {
            boolean shareSuccess = view.shareTraces(tracesToShareText);
            if (!shareSuccess) {
                Toast.makeText(view.getContext(), "Share failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void setLynxConfig(LynxConfig config) {
        TraceBuffer buffer = this.traceBuffer;
        buffer.setBufferSize();
        // An empty update resubmits the buffered list, scrolling to its end if auto-scroll is on,
        // before lynx receives the new config.
        onNewTraces(Collections.<Trace>emptyList());
        lynx.setConfig(config);
    }

    public final void updateFilter(String filter) {
        if (filterEnabled) {
            Lynx lynx = this.lynx;
            // Cloning leaves the config lynx holds unchanged in place; a null filter throws after
            // the clone, before anything is applied.
            LynxConfig config = (LynxConfig) lynx.config.clone();
            if (filter == null) throw new IllegalArgumentException("filter can't be null");
            config.filter = filter;
            lynx.setConfig(config);
            clearView();
            restartLynx();
        }
    }

    public final void updateFilterTraceLevel(TraceLevel filterTraceLevel) {
        if (filterEnabled) {
            // Unlike updateFilter, the view is cleared before the new config is set; in both,
            // restarting the logcat thread comes last.
            clearView();
            Lynx lynx = this.lynx;
            LynxConfig config = (LynxConfig) lynx.config.clone();
            if (filterTraceLevel == null) {
                throw new IllegalArgumentException("filterTraceLevel can't be null");
            }
            config.filterTraceLevel = filterTraceLevel;
            lynx.setConfig(config);
            restartLynx();
        }
    }
}
