/*
 * Handles a failed Google sign-in task by printing the exception's stack trace and showing a short
 * toast on the helper's activity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.signin

import android.widget.Toast
import com.google.android.gms.tasks.OnFailureListener
import com.caltano.platform.app.external.signin.GoogleSignInHelper

internal class GoogleSignInFailureListener(
    private val helper: GoogleSignInHelper,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        Toast.makeText(helper.activity, "Failed", Toast.LENGTH_SHORT).show()
    }
}
