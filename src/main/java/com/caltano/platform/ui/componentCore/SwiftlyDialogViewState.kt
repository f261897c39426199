/*
 * Defines the sealed, serializable dialog states, whose four variants share title, description,
 * buttons and onDismissRequest. The companion of each variant returns serializers for its nested
 * fields, drawn from the ModalButtonViewState list serializer, the Function0 polymorphic
 * serializer, the SemanticIcon serializer and the text input serializer. ModalWithTextInput does
 * not take buttons as a constructor parameter; it declares it in the body, fixed to an empty list.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * A modal dialog: a title, an optional description, its buttons and what dismissing it does. The
 * icon variants add a centred icon; ModalWithTextInput asks for one line of input.
 */
@Serializable
sealed class SwiftlyDialogViewState : ViewState {
    public companion object {
        /**
         * Returns the generated serializer for the whole sealed hierarchy.
         */
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
    abstract val title: String
    /**
     * Null means there is no description, and every variant defaults it to null.
     */
    abstract val description: String?
    abstract val buttons: List<ModalButtonViewState>
    /**
     * This has no default in any variant, so every caller must say what dismissing the dialog
     * does.
     */
    abstract val onDismissRequest: () -> Unit

    /**
     * This is the only variant with neither an icon nor an input field.
     */
    @Serializable
    data class ModalNoIcon(
        override val id: String = "",
        override val title: String,
        override val description: String? = null,
        override val buttons: List<ModalButtonViewState>,
        @Polymorphic
        override val onDismissRequest: () -> Unit,
    ) : SwiftlyDialogViewState()
    {
        public companion object {
            /**
             * This is the serializer for the buttons list, built from the generated serializer of
             * ModalButtonViewState.
             */
            @JvmStatic public fun childSerializer(): KSerializer<*> = ListSerializer(ModalButtonViewState.serializer())
            /**
             * This is the polymorphic serializer that matches the no-argument type of
             * onDismissRequest.
             */
            @JvmStatic public fun createFieldSerializer(): KSerializer<*> = PolymorphicSerializer(Function0::class)
        }
    }

    /**
     * It holds the same fields as ModalWithIconVertical, so only the subclass type tells the two
     * apart.
     */
    @Serializable
    data class ModalWithIconHorizontal(
        override val id: String = "",
        val icon: SemanticIcon,
        override val title: String,
        override val description: String? = null,
        override val buttons: List<ModalButtonViewState>,
        @Polymorphic
        override val onDismissRequest: () -> Unit,
    ) : SwiftlyDialogViewState()
    {
        public companion object {
            /**
             * This is the serializer for the icon field.
             */
            @JvmStatic public fun createFieldSerializer(): KSerializer<*> = SemanticIcon.serializer()
            @JvmStatic public fun createNestedSerializer(): KSerializer<*> = ListSerializer(ModalButtonViewState.serializer())
            /**
             * Inside this nested companion, serializer() resolves to the generated serializer of
             * ModalWithIconHorizontal, not to the serializer of the parent class.
             */
            @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
        }
    }

    @Serializable
    data class ModalWithIconVertical(
        override val id: String = "",
        val icon: SemanticIcon,
        override val title: String,
        override val description: String? = null,
        override val buttons: List<ModalButtonViewState>,
        @Polymorphic
        override val onDismissRequest: () -> Unit,
    ) : SwiftlyDialogViewState()
    {
        public companion object {
            @JvmStatic public fun createNestedSerializer(): KSerializer<*> = ListSerializer(ModalButtonViewState.serializer())
            /**
             * Here serializer() likewise resolves to the generated serializer of
             * ModalWithIconVertical.
             */
            @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
        }
    }

    /**
     * The single button carries ctaText and is added by the dialog itself.
     */
    @Serializable
    data class ModalWithTextInput(
        override val id: String = "",
        override val title: String,
        override val description: String? = null,
        val ctaText: String,
        val inputState: SwiftlyTextInputViewState,
        @Polymorphic
        override val onDismissRequest: () -> Unit,
    ) : SwiftlyDialogViewState() {
        public companion object {
            /**
             * This is the serializer for inputState.
             */
            @JvmStatic public fun firstChildSerializer(): KSerializer<*> = SwiftlyTextInputViewState.serializer()
            @JvmStatic public fun secondChildSerializer(): KSerializer<*> = PolymorphicSerializer(Function0::class)
            @JvmStatic public fun thirdChildSerializer(): KSerializer<*> = ListSerializer(ModalButtonViewState.serializer())
        }
        /**
         * Because this property sits outside the primary constructor, it is left out of the
         * generated equals, hashCode, toString and copy.
         */
        override val buttons: List<ModalButtonViewState> = emptyList()
    }
}
