/*
 * Turns a Play services task cancellation into a sign-in result. When the task is cancelled, the
 * held authenticator's sign-in results stream is offered, via tryEmit, a successful Outcome that
 * carries the Cancelled credential result.
 */
package app.auth.snapshot;

import androidx.compose.runtime.snapshots.SnapshotKt;

import com.google.android.gms.tasks.OnCanceledListener;
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator;
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator;
import com.caltano.platform.framework.outcome.Outcome;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class DisposableCancelListener implements OnCanceledListener {

    /**
     * Typed as Object but must be an AndroidFirebaseAuthenticator, or onCanceled throws
     * ClassCastException.
     */
    public final Object target;

    public DisposableCancelListener(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        ((AndroidFirebaseAuthenticator) this.target).getSignInResults$smrelationshop().tryEmit(new Outcome.Success<>(FirebaseAuthenticator.FirebaseCredentialAuthResult.Cancelled.INSTANCE));
    }
}
