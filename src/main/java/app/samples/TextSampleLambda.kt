/*
 * Builds one lazy row per typography style by count and index, and gives a no-op Boolean callback
 * plus a pure form transform that returns a copy whose status is VALIDATING.
 */
package app.samples

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.compose.lanrarel.ui.SwiftlyTextSampleItems4
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.environment.ThomasFormStatus

// One row per typography style.
internal val TextSampleScreenItems: LazyListScope.() -> Unit = {
    items(SwiftlyTypography.entries.size) { index ->
        SwiftlyTextSampleItems4(SwiftlyTypography.entries, index)
    }
}

/**
 * Discards its Boolean, for callers that require a callback but need no reaction.
 */
internal val IgnoreBooleanValue: (Boolean) -> Unit = {}

// Moves the form into the validating state.
internal val MarkFormValidating: (State.Form) -> State.Form = {
    it.copy(status = ThomasFormStatus.VALIDATING)
}
