/*
 * Models what a top bar can show at its trailing edge as a closed set of variants: an icon, a text
 * label, or a share sheet. Each variant carries a tap callback that takes a String.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
public sealed class TopBarTrailingContent {
    /**
     * Every variant overrides this. Each one defaults to a no-op lambda, so callers can leave it
     * out.
     */
    public abstract val onTap: (String) -> Unit

    @Serializable
    public data class Icon(
        val icon: SemanticIcon,
        @Polymorphic
        override val onTap: (String) -> Unit = {},
    ) : TopBarTrailingContent()

    @Serializable
    public data class Text(
        val text: String,
        @Polymorphic
        override val onTap: (String) -> Unit = {},
    ) : TopBarTrailingContent()
    {
        public companion object {
            /**
             * Builds a polymorphic serializer for Function1, the lambda type behind onTap.
             */
            @JvmStatic public fun functionSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
        }
    }

    /**
     * Holds share sheet view state along with the same kind of String callback.
     */
    public data class ShareSheet(
        public val swiftlyShareSheetViewState: SwiftlyShareSheetViewState,
        override val onTap: (String) -> Unit = {},
    ) : TopBarTrailingContent()
}
