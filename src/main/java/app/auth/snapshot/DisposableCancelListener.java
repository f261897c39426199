package app.auth.snapshot;

import androidx.compose.runtime.snapshots.SnapshotKt;

import com.google.android.gms.tasks.OnCanceledListener;
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator;
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator.FirebaseCredentialAuthResult.Cancelled;
import com.caltano.platform.framework.outcome.Outcome.Success;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class DisposableCancelListener implements OnCanceledListener {

    public final Object target;

    public DisposableCancelListener(Object obj) {
        this.target = obj;
    }

    /**
     * Calling this requires the target to be a Function2, otherwise the cast throws
     * ClassCastException.
     */
    public void dispose() {
        Function2 function2 = (Function2) this.target;
        // SnapshotKt.h is reassigned only while holding the lock on SnapshotKt.c.
        synchronized (SnapshotKt.c) {
            SnapshotKt.h = CollectionsKt.Q((Iterable) SnapshotKt.h, function2);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Here the same target must be an AndroidFirebaseAuthenticator; cancellation is emitted as a
     * successful Cancelled outcome.
     */
    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        ((AndroidFirebaseAuthenticator) this.target).signInResults.tryEmit(new Outcome.Success<>(FirebaseAuthenticator.FirebaseCredentialAuthResult.Cancelled.INSTANCE));
    }
}
