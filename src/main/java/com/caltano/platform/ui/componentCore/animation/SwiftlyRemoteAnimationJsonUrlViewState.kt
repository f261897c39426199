/*
 * Models the serializable states of a remote animation fetched from a URL: Loading, whose URL may
 * be null, Error, which holds only an id, and Success, which always holds a non-null URL.
 */
package com.caltano.platform.ui.componentCore.animation

import com.caltano.platform.ui.componentCore.ViewState
import kotlinx.serialization.Serializable

@Deprecated("")
@Serializable
public sealed class SwiftlyRemoteAnimationJsonUrlViewState : ViewState {
    /**
     * Each subclass overrides id with a constructor property that defaults to an empty string.
     */
    public abstract override val id: String

    @Serializable
    public data class Loading(
        override val id: String = "",
        val animationUrl: String?,
    ) : SwiftlyRemoteAnimationJsonUrlViewState() {
        public companion object
    }

    @Serializable
    public data class Error(
        override val id: String = "",
    ) : SwiftlyRemoteAnimationJsonUrlViewState() {
        public companion object
    }

    @Serializable
    public data class Success(
        override val id: String = "",
        val animationUrl: String,
    ) : SwiftlyRemoteAnimationJsonUrlViewState() {
        public companion object
    }
}
