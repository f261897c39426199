/*
 * Models the top bar as two serializable cases that share a list of trailing items and a single
 * click handler for them. In both cases the default handler calls onTap(id) on the tapped item,
 * passing the bar's own id, so the item decides what a tap does unless the caller supplies another
 * handler. Only Simple can carry a dropdown menu; WithLogo keeps the base default of null. The
 * companions expose serializers as static methods for Java callers.
 */
package com.caltano.platform.ui.componentCore
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable
import kotlinx.serialization.PolymorphicSerializer

/**
 * The screen's top bar: a title with an optional back button, or the brand logo; either may end
 * with trailing actions, whose taps go to onTrailingContentClick.
 */
@Serializable
sealed class SwiftlyTopBarViewState : ViewState {
    /**
     * Both cases default this to null rather than to an empty list.
     */
    abstract val trailingContent: List<TopBarTrailingContent>?
    abstract val onTrailingContentClick: (TopBarTrailingContent) -> Unit
    /** The menu that the trailing icon opens, drawn after it (the shopping list's More menu). */
    open val swiftlyDropdownMenuViewState: SwiftlyDropdownMenuViewState? get() = null

    @Serializable
    data class Simple @JvmOverloads constructor(
        override val id: String = "",
        val title: String,
        val backButton: Boolean = false,
        val backButtonStyle: BackButtonStyle = BackButtonStyle.BACK,
        @Polymorphic
        val onBackButtonClick: () -> Unit = {},
        override val trailingContent: List<TopBarTrailingContent>? = null,
        @Polymorphic
        override val onTrailingContentClick: (TopBarTrailingContent) -> Unit = { it.onTap(id) },
        override val swiftlyDropdownMenuViewState: SwiftlyDropdownMenuViewState? = null,
    ) : SwiftlyTopBarViewState()
    {
        // Static getters for Java callers: two build the List<TopBarTrailingContent> serializer in
        // different ways, one returns the BackButtonStyle serializer, and one returns a
        // polymorphic serializer for Function0.
        public companion object {
            @JvmStatic fun fifthSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<TopBarTrailingContent>>()
            @JvmStatic fun thirdSerializer(): KSerializer<*> = kotlinx.serialization.serializer<BackButtonStyle>()
            @JvmStatic fun fourthSerializer(): KSerializer<*> = PolymorphicSerializer(Function0::class)
            @JvmStatic public fun childSerializer(): KSerializer<*> = ListSerializer(TopBarTrailingContent.serializer())
        }
    }

    /**
     * The logo defaults to a new SwiftlyLogoViewState. This case does not override the dropdown
     * menu, so its menu is always null, from the base getter.
     */
    @Serializable
    data class WithLogo(
        override val id: String = "",
        val logo: SwiftlyLogoViewState = SwiftlyLogoViewState(),
        override val trailingContent: List<TopBarTrailingContent>? = null,
        @Polymorphic
        override val onTrailingContentClick: (TopBarTrailingContent) -> Unit = { it.onTap(id) },
    ) : SwiftlyTopBarViewState()
    {
        public companion object {
            @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
        }
    }

    /**
     * Returns the serializer for the sealed top bar type, which covers both cases.
     */
    companion object {
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyTopBarViewState>()
    }
}
