/*
 * Serves two callbacks chosen by kind. Kind 0 calls the held function to build a Snapshot from a
 * SnapshotIdSet, then replaces SnapshotKt.d with SnapshotKt.d.set(id of that snapshot) while
 * synchronized on SnapshotKt.c. Any other kind passes a Firebase zzp result to
 * AndroidFirebaseOIDCSignInHandler.onSignInComplete for the held handler.
 */
package app.auth.snapshot;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

import com.google.firebase.auth.internal.zzp;
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseOIDCSignInHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotOrSignInHandler implements Function1 {

    /**
     * Selects the branch: 0 needs target to be a Function1, any other value an
     * AndroidFirebaseOIDCSignInHandler, else invoke throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public SnapshotOrSignInHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Snapshot snapshot = (Snapshot) ((Function1) obj2).invoke((SnapshotIdSet) obj);
                // Reading and reassigning SnapshotKt.d in one block makes the update atomic with
                // respect to other code synchronizing on SnapshotKt.c.
                synchronized (SnapshotKt.c) {
                    SnapshotKt.d = SnapshotKt.d.set(snapshot.getSnapshotId());
                    Unit unit = Unit.INSTANCE;
                }
                return snapshot;
            default:
                AndroidFirebaseOIDCSignInHandler androidFirebaseOIDCSignInHandler = (AndroidFirebaseOIDCSignInHandler) obj2;
                return AndroidFirebaseOIDCSignInHandler.onSignInComplete(androidFirebaseOIDCSignInHandler, (zzp) obj);
        }
    }
}
