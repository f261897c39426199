// Stand-in for Firebase Authentication's phone sign-in (com.google.firebase.auth): see
// FirebaseAuth.kt. No SMS is sent: each verification's code is kept in the local outbox
// sentCodes, and the credential signs in only with that code.
package com.google.firebase.auth

import android.app.Activity
import com.google.firebase.FirebaseException
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String) : AuthCredential("phone") {
    override fun accountKey() = "phone:" + PhoneAuthProvider.phoneNumbers[verificationId]
    override fun phone() = PhoneAuthProvider.phoneNumbers[verificationId]
    override fun check(auth: FirebaseAuth) = when (PhoneAuthProvider.sentCodes[verificationId]) {
        null -> FirebaseAuthInvalidCredentialsException("ERROR_SESSION_EXPIRED", "The verification has expired.")
        smsCode -> null
        else -> FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "The verification code is invalid.")
    }
}

class PhoneAuthOptions private constructor(
    val auth: FirebaseAuth,
    val phoneNumber: String,
    val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
    val resendingToken: PhoneAuthProvider.ForceResendingToken?,
) {
    class Builder(private val auth: FirebaseAuth) {
        private var phoneNumber = ""
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
        private var token: PhoneAuthProvider.ForceResendingToken? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        /**
         * The timeout is ignored, whereas Firebase waits up to this long for an SMS to be
         * retrieved on the device.
         */
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        /**
         * The activity is dropped, whereas Firebase uses it for the reCAPTCHA check that can come
         * before a code is sent.
         */
        fun setActivity(activity: Activity) = this
        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken) = apply { this.token = token }
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun build() = PhoneAuthOptions(auth, phoneNumber, requireNotNull(callbacks) { "callbacks are required" }, token)
    }

    companion object {
        @JvmStatic fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}

object PhoneAuthProvider {
    class ForceResendingToken internal constructor(val verificationId: String)

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(exception: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    /** The local SMS outbox: each verification id with the code its message would carry. */
    @JvmStatic val sentCodes: MutableMap<String, String> = HashMap()
    internal val phoneNumbers = HashMap<String, String>()

    /** "Sends" a six-digit code; a resend keeps the verification id of the first request. */
    @JvmStatic
    fun verifyPhoneNumber(options: PhoneAuthOptions) {
        if (!options.phoneNumber.matches(Regex("\\+?[0-9 ()-]{7,}"))) {
            options.callbacks.onVerificationFailed(
                FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER", "The phone number is invalid."))
            return
        }
        val verificationId = options.resendingToken?.verificationId ?: "verification-" + java.util.UUID.randomUUID()
        phoneNumbers[verificationId] = options.phoneNumber
        sentCodes[verificationId] = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')
        // Only onCodeSent is called on success, whereas Firebase may also call
        // onVerificationCompleted after instant verification or auto-retrieval.
        options.callbacks.onCodeSent(verificationId, ForceResendingToken(verificationId))
    }

    @JvmStatic
    fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential = PhoneAuthCredential(verificationId, smsCode)
}
