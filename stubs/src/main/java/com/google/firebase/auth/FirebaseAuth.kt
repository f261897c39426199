// Stand-in for Firebase Authentication (com.google.firebase.auth), which no registry serves. A
// sign-in service is not rebuilt: sign-ins answer from local accounts kept in this process, one
// for each credential (anonymous, Google or OIDC id token, e-mail link, phone number), and each
// signed-in user gets a local id token. Only the members the app calls are here.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import android.app.Activity
import com.google.firebase.auth.internal.AdditionalUserInfo
import com.google.firebase.auth.internal.zzp
import java.util.UUID

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)

class GetTokenResult(val token: String?, val claims: Map<String, Any>)

class FirebaseUser internal constructor(val uid: String, val isAnonymous: Boolean, val providerId: String, val email: String?, val phoneNumber: String?) {
    /** A local token for this user that expires an hour after it is made; an anonymous user's says so. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val exp = (System.currentTimeMillis() / 1000 + 3600).toInt()
        return Tasks.forResult(GetTokenResult("local.$uid.$exp" + if (isAnonymous) ".anonymous" else "", mapOf("exp" to exp, "sub" to uid)))
    }
}

interface AuthResult {
    val user: FirebaseUser?
}

class FirebaseAuth private constructor() {
    /** Users by the key of the credential they signed in with. */
    private val accounts = HashMap<String, FirebaseUser>()
    /** E-mail addresses to which a sign-in link was sent, with the link's url. */
    internal val sentLinks = HashMap<String, String>()

    var currentUser: FirebaseUser? = null
        private set

    fun signInAnonymously(): Task<AuthResult> = signIn("anonymous:" + UUID.randomUUID(), true, "anonymous", null, null)

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        credential.check(this)?.let { return Tasks.forException(it) }
        return signIn(credential.accountKey(), false, credential.provider, credential.email(), credential.phone())
    }

    /** A custom token opens the local account that it names: the token is the user's id, which a server mints it for. */
    fun signInWithCustomToken(token: String): Task<AuthResult> =
        Tasks.forResult(zzp(account("custom:$token", false, "custom", null, null, uid = token), null))

    fun sendSignInLinkToEmail(email: String, settings: ActionCodeSettings): Task<Void> {
        sentLinks[email] = settings.url
        return Tasks.forResult(null)
    }

    fun signOut() { currentUser = null }

    /**
     * The provider's own sign-in flow: here it opens the local account for the provider at once,
     * and the profile that the provider gives names that account and carries the asked parameters.
     */
    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> {
        val user = account("oidc:${provider.providerId}", false, provider.providerId, null, null)
        return Tasks.forResult(zzp(user, AdditionalUserInfo(provider.customParameters + ("sub" to user.uid))))
    }

    private fun account(key: String, anonymous: Boolean, provider: String, email: String?, phone: String?, uid: String = UUID.randomUUID().toString()): FirebaseUser {
        val user = accounts.getOrPut(key) { FirebaseUser(uid, anonymous, provider, email, phone) }
        currentUser = user
        return user
    }

    private fun signIn(key: String, anonymous: Boolean, provider: String, email: String?, phone: String?): Task<AuthResult> =
        Tasks.forResult(zzp(account(key, anonymous, provider, email, phone), null))

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic fun getInstance(): FirebaseAuth = shared
    }
}

/** What a sign-in proves; its key names the local account it opens. */
abstract class AuthCredential internal constructor(val provider: String) {
    internal abstract fun accountKey(): String
    internal open fun email(): String? = null
    internal open fun phone(): String? = null
    /** The error that refuses this credential, or null. */
    internal open fun check(auth: FirebaseAuth): FirebaseAuthException? = null
}

class GoogleAuthCredential(val idToken: String?, val accessToken: String?) : AuthCredential("google.com") {
    override fun accountKey() = "google.com:" + (idToken ?: accessToken)
}

object GoogleAuthProvider {
    @JvmStatic fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthCredential(idToken, accessToken)
}

class EmailLinkCredential internal constructor(val email: String, val link: String) : AuthCredential("emailLink") {
    override fun accountKey() = "email:$email"
    override fun email() = email
    override fun check(auth: FirebaseAuth) =
        if (auth.sentLinks[email] != null && link.startsWith(auth.sentLinks.getValue(email))) null
        else FirebaseAuthInvalidCredentialsException("ERROR_INVALID_ACTION_CODE", "The sign-in link is invalid.")
}

object EmailAuthProvider {
    @JvmStatic fun getCredentialWithLink(email: String, emailLink: String): AuthCredential = EmailLinkCredential(email, emailLink)
}

class ActionCodeSettings private constructor(val url: String, val dynamicLinkDomain: String?, val handleCodeInApp: Boolean, val androidPackageName: String?) {
    class Builder {
        private var url = ""
        private var dynamicLinkDomain: String? = null
        private var handleCodeInApp = false
        private var androidPackageName: String? = null

        fun setUrl(url: String) = apply { this.url = url }
        fun setDynamicLinkDomain(domain: String) = apply { dynamicLinkDomain = domain }
        fun setHandleCodeInApp(status: Boolean) = apply { handleCodeInApp = status }
        fun setAndroidPackageName(packageName: String, installIfNotAvailable: Boolean, minimumVersion: String?) =
            apply { androidPackageName = packageName }
        fun build() = ActionCodeSettings(url, dynamicLinkDomain, handleCodeInApp, androidPackageName)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}
