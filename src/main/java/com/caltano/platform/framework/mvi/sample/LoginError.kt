package com.caltano.platform.framework.mvi.sample

/**
 * The sample login's errors, each with the message that the screen shows.
 */
sealed class LoginError {
    abstract val message: String

    data object InvalidEmail : LoginError() {
        override val message: String = "Invalid email"
    }
}
