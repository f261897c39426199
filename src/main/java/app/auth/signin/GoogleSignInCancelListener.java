/*
 * Shows a short "Cancelled" toast when the Google sign-in task it is registered on is cancelled.
 * The toast's context is the activity held by the helper passed in at construction.
 */
package app.auth.signin;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCanceledListener;
import com.caltano.platform.app.external.signin.GoogleSignInHelper;

public final class GoogleSignInCancelListener implements OnCanceledListener {
    public final GoogleSignInHelper signInHelper;

    public GoogleSignInCancelListener(GoogleSignInHelper signInHelper) {
        this.signInHelper = signInHelper;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        Toast.makeText(this.signInHelper.getActivity(), "Cancelled", 0).show();
    }
}
