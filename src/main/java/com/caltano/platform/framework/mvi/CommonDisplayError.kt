/*
 * Models an error shown in the UI as one of two serializable variants, an alert or an empty state,
 * each holding its view state plus optional metadata.
 */
package com.caltano.platform.framework.mvi

import kotlinx.serialization.KSerializer
import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import kotlinx.serialization.Serializable

@Serializable
public sealed class CommonDisplayError {
    /**
     * Each variant overrides this as a constructor property that defaults to null.
     */
    public abstract val metadata: String?

    @Serializable
    public data class Alert(
        public val alertViewState: SwiftlyAlertViewState,
        override val metadata: String? = null,
    ) : CommonDisplayError()
    {
        public companion object {
            @JvmStatic public fun alertViewStateSerializer(): KSerializer<*> = SwiftlyAlertViewState.serializer()
        }
    }

    @Serializable
    public data class EmptyState(
        public val emptyStateViewState: SwiftlyEmptyStateViewState,
        override val metadata: String? = null,
    ) : CommonDisplayError()
}
