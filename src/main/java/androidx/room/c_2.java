/*
 * Wraps an InvalidationTracker as a no-argument function that returns Unit and makes no change to
 * the tracker.
 */
package androidx.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public final InvalidationTracker a;

    public c_2(InvalidationTracker tracker) {
        this.a = tracker;
    }

    @Override
    public final Object invoke() {
        this.a.getClass();
        return Unit.INSTANCE;
    }
}
