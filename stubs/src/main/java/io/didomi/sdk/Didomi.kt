// Stand-in for the Didomi consent management SDK (io.didomi.sdk), which no registry serves. It
// keeps its ready state and the current user, and runs the ready callbacks once initialized; the
// consent notice itself is not rebuilt. Only the members the app calls are here.
package io.didomi.sdk

import android.app.Application
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.functionalinterfaces.DidomiCallable
import io.didomi.sdk.user.model.UserAuthWithoutParams

class DidomiInitializeParameters(val apiKey: String, val noticeId: String? = null)

class DidomiUserParameters(val userAuth: UserAuthWithoutParams)

class Didomi private constructor() {
    private val readyCallbacks = mutableListOf<DidomiCallable>()

    var isReady: Boolean = false
        private set
    var parameters: DidomiInitializeParameters? = null
        private set
    var userId: String? = null
        private set

    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        this.parameters = parameters
        isReady = true
        val callbacks = readyCallbacks.toList()
        readyCallbacks.clear()
        callbacks.forEach { it.call() }
    }

    /** Runs the callback once the SDK is ready: now if it already is. */
    fun onReady(callback: DidomiCallable) {
        if (isReady) callback.call() else readyCallbacks += callback
    }

    fun setUser(parameters: DidomiUserParameters) { userId = parameters.userAuth.id }

    /** Forgets the user. */
    fun reset() { userId = null }

    /** Would show the consent notice over the activity; the stand-in shows none. */
    fun setupUI(activity: FragmentActivity?) {}

    companion object {
        private val shared by lazy { Didomi() }

        @JvmStatic fun getInstance(): Didomi = shared
    }
}
