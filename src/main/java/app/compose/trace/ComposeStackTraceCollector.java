/*
 * Builds a Compose stack trace on demand. It first moves the slot writer by the distance to the
 * anchor, if one is set, and builds a trace from the slot table starting at slotWriter.t. It then
 * takes a frame from that trace and asks the error context for its own trace using that frame's
 * index. The two traces are combined through CollectionsKt.U, with the slot trace first.
 */
package app.compose.trace;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import androidx.compose.runtime.tooling.ComposeStackTraceFrame;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ComposeStackTraceCollector implements Function0 {
    public final Anchor anchor;
    public final SlotWriter slotWriter;
    public final OperationErrorContext errorContext;

    public ComposeStackTraceCollector(Anchor anchor, SlotWriter slotWriter, OperationErrorContext errorContext) {
        this.anchor = anchor;
        this.slotWriter = slotWriter;
        this.errorContext = errorContext;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List combinedTrace;
        Anchor anchor = this.anchor;
        SlotWriter slotWriter = this.slotWriter;
        if (anchor != null) {
            // The step is anchorIndex minus t, so an anchor at index 12 with t at 5 advances by 7;
            // a null anchor leaves the writer untouched.
            slotWriter.advanceBy(slotWriter.anchorIndex(anchor) - slotWriter.t);
        }
        // slotWriter.t is read after the advance, so the advance must come first for the anchor to
        // affect the start argument.
        List slotTrace = ComposeStackTraceBuilderKt.buildTrace(slotWriter, null, slotWriter.t, null);
        ComposeStackTraceFrame frame = (ComposeStackTraceFrame) CollectionsKt.I(slotTrace);
        Integer frameIndex = frame != null ? frame.b : null;
        List contextTrace = this.errorContext.buildStackTrace(frameIndex);
        // The else branch reads a leading context frame, so it runs only with a non-null index and
        // a non-empty context trace; otherwise the context trace is kept exactly as built.
        if (frameIndex == null || contextTrace.isEmpty()) {
            combinedTrace = contextTrace;
        } else {
            // Replace the leading context frame with one carrying the slot trace's index
            ComposeStackTraceFrame contextFrame = (ComposeStackTraceFrame) CollectionsKt.w(contextTrace);
            List remainingFrames = CollectionsKt.q((Iterable) contextTrace, 1);
            combinedTrace = CollectionsKt.U((Collection) CollectionsKt.J(new ComposeStackTraceFrame(contextFrame.a, frameIndex)), (Iterable) remainingFrames);
        }
        return CollectionsKt.U((Collection) slotTrace, (Iterable) combinedTrace);
    }
}
