/*
 * Asks for a phone number hint whenever the observed field gains focus. It builds a default hint
 * request and gets a hint intent from the Identity sign-in client. It passes a success to
 * ActivityLambda, built with the given launcher and mode 2. It passes a failure to
 * PhoneHintHandler.
 */
package app.auth.phonehint

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.ui.focus.FocusState
import app.eligibility.ActivityLambda
import app.phone.PhoneHintHandler
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.internal.Preconditions

class PhoneHintFocusHandler(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        // Losing focus does nothing. Each regain of focus sends a fresh request.
        if (focusState.isFocused) {
            val request = GetPhoneNumberHintIntentRequest.builder().build()
            Preconditions.checkNotNull(context)
            val phoneNumberHintIntent = Identity.getSignInClient(context).getPhoneNumberHintIntent(request)
            // The listeners are attached after the request starts, so they still run if the task
            // has already completed.
            phoneNumberHintIntent
                .addOnSuccessListener(ActivityLambda(launcher, 2)::invoke)
                .addOnFailureListener(PhoneHintHandler())
        }
    }
}
