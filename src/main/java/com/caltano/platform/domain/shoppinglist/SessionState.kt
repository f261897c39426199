/*
 * Closed set of four session states; Authenticating may carry a null user id, Anonymous always
 * carries one.
 */
package com.caltano.platform.domain.shoppinglist

sealed class SessionState {
    data object Unauthenticated : SessionState()
    data class Authenticating(val userId: String?) : SessionState()
    data class Anonymous(val userId: String) : SessionState()
    data object Authenticated : SessionState()
}
