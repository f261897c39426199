/*
 * Adapts a SnapshotStateObserver into a two-argument callback taking a Set and a Snapshot, handing
 * the observer and the set to SnapshotStateObserver.a and returning its result.
 */
package app.auth.snapshot;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class SnapshotObserverSetFunction implements Function2 {

    public final SnapshotStateObserver observer;

    public SnapshotObserverSetFunction(SnapshotStateObserver snapshotStateObserver) {
        this.observer = snapshotStateObserver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException when the first argument is not a Set.
        Set set = (Set) obj;
        Snapshot snapshot = (Snapshot) obj2;
        return SnapshotStateObserver.a(this.observer, set);
    }
}
