/*
 * Two-argument function whose behaviour depends on the mode integer stored with its state object.
 * Mode 0 is one fold step over an emitting coroutine's context. It counts elements that match the
 * collector's saved context, returns Integer.MIN_VALUE on a mismatch, and throws if the emitting
 * job does not lead back to the collector's job. Any other mode is a composable body that draws a
 * vertical product list, with a fixed test tag, from the stored view state.
 */
package composeui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ComposeEmissionFunction implements Function2 {
    public final int internal;
    /**
     * Holds a SafeCollector in mode 0 and a SwiftlyVerticalListViewState otherwise; if the state
     * does not match the mode, the cast in invoke fails.
     */
    public final Object state;

    public ComposeEmissionFunction(Object obj, int i) {
        this.internal = i;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.internal;
        Object state = this.state;
        switch (i) {
            case 0:
                SafeCollector safeCollector = (SafeCollector) state;
                // obj is the running count from earlier fold steps, and obj2 is the current
                // element of the emitting context.
                int intValue = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key<?> key = element.getKey();
                CoroutineContext.Element element2 = safeCollector.collectContext.get(key);
                if (key != Job.Key) {
                    // For keys other than Job, the element must be the same instance the
                    // collector's context holds; otherwise the count is replaced by
                    // Integer.MIN_VALUE.
                    return element != element2 ? Integer.MIN_VALUE : Integer.valueOf(intValue + 1);
                }
                Job job = (Job) element2;
                Job parent = (Job) element;
                // Walk up through scope coroutines until the collector's job or a non-scope job is reached.
                while (true) {
                    // A null parent ends the walk with null, which matches job only when the
                    // collector's context has no job.
                    if (parent == null) {
                        parent = null;
                        break;
                    }
                    if (parent == job) {
                        break;
                    }
                    // A job that is not a scope coroutine cannot be unwrapped further, so the walk
                    // stops and the check below decides.
                    if (!(parent instanceof ScopeCoroutine)) {
                        break;
                    }
                    ChildHandle childHandle = ((ScopeCoroutine) parent).getParentHandle$kotlinx_coroutines_core();
                    parent = childHandle != null ? childHandle.getParent() : null;
                }
                // Throws when the walk stops at a different job, or at null while the collector
                // has a job.
                if (parent != job) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // The Job entry adds one to the count only when the collector actually has a job;
                // when both are null, the count is unchanged.
                return job != null ? Integer.valueOf(intValue + 1) : Integer.valueOf(intValue);
            default:
                SwiftlyVerticalListViewState viewState = (SwiftlyVerticalListViewState) state;
                Composer composer = (Composer) obj;
                int intValue2 = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low two bits of the flag argument tell the composer whether the body may be
                // skipped; when shouldExecute declines, skipToGroupEnd keeps the earlier output.
                if (composerImpl.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    SwiftlyVerticalListKt.SwiftlyVerticalList(viewState, ModifierExtKt.testTag(Modifier.Companion, TestTag.SwiftlyVerticalListProductList), composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
