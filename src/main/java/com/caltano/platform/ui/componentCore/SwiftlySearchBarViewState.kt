package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * View state of a Swiftly search bar.
 */
@Serializable
data class SwiftlySearchBarViewState(
    override val id: String = "",
    val text: String,
    val hint: String = "",
    val style: SearchBarStyle = SearchBarStyle.Default,
    val onValueChanged: (String) -> Unit = {},
    val onFocusChanged: (Boolean) -> Unit = {},
    val onLeadingIconClicked: ((view: String) -> Unit)? = null,
    val onClearTextIconClicked: ((view: String) -> Unit)? = null,

    val isScanEnabled: Boolean = true,
    val textFieldIsDisabled: Boolean = false,

    val onTextFieldPressed: () -> Unit = {},
    val onScanPressed: () -> Unit = {},
    val onSearch: (String) -> Unit = {},
    val onCancelPressed: (String) -> Unit = {},
    // Where the caret starts before the shopper has typed.
    val cursorPosition: Int = 0,
) : ViewState
{
    public companion object {
        @JvmStatic public fun searchQuerySerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
        @JvmStatic public fun childSerializer(): KSerializer<*> = SearchBarStyle.serializer()
        @JvmStatic public fun function0SerializerTwo(): KSerializer<*> = PolymorphicSerializer(Function0::class)
        @JvmStatic public fun function1SerializerSeven(): KSerializer<*> = PolymorphicSerializer(Function1::class)
        @JvmStatic public fun function1SerializerSix(): KSerializer<*> = PolymorphicSerializer(Function1::class)
    }
}
