/*
 * Computes the longest duration across every animation clock held by the given
 * PreviewAnimationClock, returned boxed as a Long. Clocks from the value collections of fields b,
 * c, d and f are chained into one sequence and compared by getMaxDuration. Clocks from field e are
 * compared separately by getMaxDurationPerIteration. The result is the larger of the two maxima,
 * and a group with no clocks counts as 0.
 */
package animation.tooling;

import androidx.compose.ui.tooling.animation.PreviewAnimationClock;
import androidx.compose.ui.tooling.animation.clock.ComposeAnimationClock;
import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MaxDurationCalculator implements Function0 {
    public final PreviewAnimationClock clock;

    public MaxDurationCalculator(PreviewAnimationClock previewAnimationClock) {
        this.clock = previewAnimationClock;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PreviewAnimationClock previewAnimationClock = this.clock;
        // Chains the four value collections in the order b, c, d, f. Only the combined maximum is
        // used, so this order does not affect the result.
        Iterator it = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(previewAnimationClock.b.values(), (Iterable) previewAnimationClock.c.values()), (Iterable) previewAnimationClock.d.values()), (Iterable) previewAnimationClock.f.values()).iterator();
        // Stays null when the chained sequence is empty, and is then treated as 0.
        Long maxDuration = null;
        if (it.hasNext()) {
            maxDuration = ((ComposeAnimationClock) it.next()).getMaxDuration();
            while (it.hasNext()) {
                Long maxDuration2 = ((ComposeAnimationClock) it.next()).getMaxDuration();
                if (maxDuration.compareTo(maxDuration2) < 0) {
                    maxDuration = maxDuration2;
                }
            }
        }
        long longValue = maxDuration != null ? maxDuration.longValue() : 0L;
        // Clocks in e are measured by their per-iteration maximum rather than their total maximum
        // duration.
        Iterator it2 = previewAnimationClock.e.values().iterator();
        Long maxDurationPerIteration = null;
        if (it2.hasNext()) {
            maxDurationPerIteration = ((InfiniteTransitionClock) it2.next()).getMaxDurationPerIteration();
            while (it2.hasNext()) {
                Long maxDurationPerIteration2 = ((InfiniteTransitionClock) it2.next()).getMaxDurationPerIteration();
                if (maxDurationPerIteration.compareTo(maxDurationPerIteration2) < 0) {
                    maxDurationPerIteration = maxDurationPerIteration2;
                }
            }
        }
        // For example, finite maxima of 300 and 500 with a per-iteration maximum of 400 yield 500.
        // With no clocks at all, the result is 0.
        return Long.valueOf(Math.max(longValue, maxDurationPerIteration == null ? 0L : maxDurationPerIteration.longValue()));
    }
}
