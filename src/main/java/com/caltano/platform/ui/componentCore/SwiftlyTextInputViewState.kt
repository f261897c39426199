/*
 * Models every look of a one-line text field as its own serializable case, so the renderer reads
 * icons, keyboard and autofill from the case rather than from flags. Each case takes as
 * constructor parameters only what a caller may vary, and fixes the rest, such as the trailing
 * icon and input type, in its body. Turning a field into its error state therefore means building
 * the matching error case from the same values, because copy cannot change the case. Cases that
 * hold callbacks compare their lambdas by reference in equals, so two states built with different
 * lambda instances are not equal.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * The states of a one-line text input. Every state carries the text it starts with, its label,
 * the text under the field (a hint or, in the error states, the error), its icons, the kind of
 * input and what the system may autofill.
 */
@Serializable
sealed class SwiftlyTextInputViewState : ViewState {
    public companion object {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
    /**
     * The starting text; every case defaults it to an empty string.
     */
    abstract val text: String
    /**
     * Optional; every case defaults it to null.
     */
    abstract val label: String?
    abstract val supportingText: String?
    abstract val leadingIcon: SemanticIcon?
    abstract val trailingIcon: SemanticIcon?
    abstract val inputType: SwiftlyInputType
    /**
     * Only the phone cases fix this, and they fix it to PhoneNumber. Default, Error, Numeric,
     * NumericError and both secure cases take it from the caller, while the scan cases, Disabled
     * and Bare fix it to null. Likewise, only Default, Error, Numeric and NumericError accept a
     * maxLength; every other case fixes it to null.
     */
    abstract val autofillType: SwiftlyAutofillType?
    /** The most characters the field takes; null for no limit. */
    abstract val maxLength: Int?

    @Serializable
    data class Default(
        override val id: String = "",
        override val label: String? = null,
        override val text: String = "",
        override val supportingText: String? = null,
        override val leadingIcon: SemanticIcon? = null,
        override val autofillType: SwiftlyAutofillType? = null,
        override val maxLength: Int? = null,
    ) : SwiftlyTextInputViewState() {
        // Static getters for Java callers: errorSerializer and placeholderSerializer both return
        // the SemanticIcon serializer, and textSerializer returns the SwiftlyAutofillType one.
        public companion object {
            @JvmStatic public fun errorSerializer(): KSerializer<*> = SemanticIcon.serializer()
            @JvmStatic public fun textSerializer(): KSerializer<*> = SwiftlyAutofillType.serializer()
            @JvmStatic public fun placeholderSerializer(): KSerializer<*> = SemanticIcon.serializer()
        }
        // This is a body property, not a constructor parameter. So every Default shows Close, and
        // the value takes no part in equals, hashCode, copy or toString.
        override val trailingIcon: SemanticIcon? = SemanticIcon.Close
        override val inputType: SwiftlyInputType = SwiftlyInputType.Text
    }

    /**
     * Takes exactly the same parameters as Default; the only fixed difference is the Error
     * trailing icon.
     */
    @Serializable
    data class Error(
        override val id: String = "",
        override val label: String? = null,
        override val text: String = "",
        override val supportingText: String? = null,
        override val leadingIcon: SemanticIcon? = null,
        override val autofillType: SwiftlyAutofillType? = null,
        override val maxLength: Int? = null,
    ) : SwiftlyTextInputViewState() {
        override val trailingIcon: SemanticIcon? = SemanticIcon.Error
        override val inputType: SwiftlyInputType = SwiftlyInputType.Text
    }

    /**
     * Takes Default's parameters and keeps the Close icon, but asks for the numeric input type.
     */
    @Serializable
    data class Numeric(
        override val id: String = "",
        override val label: String? = null,
        override val text: String = "",
        override val supportingText: String? = null,
        override val leadingIcon: SemanticIcon? = null,
        override val autofillType: SwiftlyAutofillType? = null,
        override val maxLength: Int? = null,
    ) : SwiftlyTextInputViewState() {
        override val trailingIcon: SemanticIcon? = SemanticIcon.Close
        override val inputType: SwiftlyInputType = SwiftlyInputType.Numeric
    }

    /**
     * The error form of Numeric: the Error icon with the numeric input type.
     */
    @Serializable
    data class NumericError(
        override val id: String = "",
        override val label: String? = null,
        override val text: String = "",
        override val supportingText: String? = null,
        override val leadingIcon: SemanticIcon? = null,
        override val autofillType: SwiftlyAutofillType? = null,
        override val maxLength: Int? = null,
    ) : SwiftlyTextInputViewState() {
        override val trailingIcon: SemanticIcon? = SemanticIcon.Error
        override val inputType: SwiftlyInputType = SwiftlyInputType.Numeric
    }

    /**
     * No trailing icon, no length limit, and autofill fixed to PhoneNumber; none of these can be
     * passed in.
     */
    @Serializable
    data class PhoneDefault(
        override val id: String = "",
        override val label: String? = null,
        override val text: String = "",
        override val supportingText: String? = null,
        override val leadingIcon: SemanticIcon? = null,
    ) : SwiftlyTextInputViewState() {
        override val trailingIcon: SemanticIcon? = null
        override val inputType: SwiftlyInputType = SwiftlyInputType.Phone
        override val maxLength: Int? = null
        override val autofillType: SwiftlyAutofillType? = SwiftlyAutofillType.PhoneNumber
    }

    /**
     * Its fixed values match PhoneDefault's, including the null trailing icon, so only the case
     * type marks the error.
     */
    @Serializable
    data class PhoneError(
        override val id: String = "",
        override val label: String? = null,
        override val text: String = "",
        override val supportingText: String? = null,
        override val leadingIcon: SemanticIcon? = null,
    ) : SwiftlyTextInputViewState() {
        override val trailingIcon: SemanticIcon? = null
        override val inputType: SwiftlyInputType = SwiftlyInputType.Phone
        override val maxLength: Int? = null
        override val autofillType: SwiftlyAutofillType? = SwiftlyAutofillType.PhoneNumber
    }

    /**
     * The secure fields: the icon of their visibility toggle while the text is hidden and while it
     * shows.
     */
    sealed interface Secure {
        /**
         * Static accessor that returns an open polymorphic serializer for Secure. Encoding through
         * it requires the secure cases to be registered as Secure subclasses in a serializers
         * module.
         */
        public companion object {
            @JvmStatic public fun createSerializer(): KSerializer<*> = PolymorphicSerializer(Secure::class)
        }
        /**
         * These are interface defaults; both secure cases inherit them without overriding, so
         * SecureDefault and SecureError share these two icons.
         */
        val visibilityOnIcon: SemanticIcon get() = SemanticIcon.Visibility
        val visibilityOffIcon: SemanticIcon get() = SemanticIcon.VisibilityOff
    }

    /**
     * Its starting trailing icon is Visibility, the same value as visibilityOnIcon; it has no
     * length limit.
     */
    @Serializable
    data class SecureDefault(
        override val id: String = "",
        override val label: String? = null,
        override val text: String = "",
        override val supportingText: String? = null,
        override val leadingIcon: SemanticIcon? = null,
        override val autofillType: SwiftlyAutofillType? = null,
    ) : SwiftlyTextInputViewState(), Secure {
        /**
         * Static getters for Java callers: the SemanticIcon serializer, the SwiftlyAutofillType
         * serializer, and this case's own generated serializer.
         */
        public companion object {
            @JvmStatic public fun createFieldSerializer(): KSerializer<*> = SemanticIcon.serializer()
            @JvmStatic public fun createNestedSerializer(): KSerializer<*> = SwiftlyAutofillType.serializer()
            @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
        }
        override val trailingIcon: SemanticIcon? = SemanticIcon.Visibility
        override val inputType: SwiftlyInputType = SwiftlyInputType.Secure
        override val maxLength: Int? = null
    }

    /**
     * Shows Error as its trailing icon where SecureDefault shows Visibility, and still inherits
     * the Secure visibility icons.
     */
    @Serializable
    data class SecureError(
        override val id: String = "",
        override val label: String? = null,
        override val text: String = "",
        override val supportingText: String? = null,
        override val leadingIcon: SemanticIcon? = null,
        override val autofillType: SwiftlyAutofillType? = null,
    ) : SwiftlyTextInputViewState(), Secure {
        public companion object {
            /**
             * Returns this case's own generated serializer.
             */
            @JvmStatic public fun create(): KSerializer<*> = serializer()
        }
        override val trailingIcon: SemanticIcon? = SemanticIcon.Error
        override val inputType: SwiftlyInputType = SwiftlyInputType.Secure
        override val maxLength: Int? = null
    }

    /**
     * A scan icon at the end of the field calls onScanClick.
     */
    @Serializable
    data class ScanDefault(
        override val id: String = "",
        override val label: String? = null,
        override val text: String = "",
        override val supportingText: String? = null,
        override val leadingIcon: SemanticIcon? = null,
        @Polymorphic
        val onScanClick: () -> Unit = {},
    ) : SwiftlyTextInputViewState() {
        // The Scan icon is fixed; input is plain text, with no length limit and no autofill.
        override val trailingIcon: SemanticIcon? = SemanticIcon.Scan
        override val inputType: SwiftlyInputType = SwiftlyInputType.Text
        override val maxLength: Int? = null
        override val autofillType: SwiftlyAutofillType? = null
    }

    /**
     * Keeps the Scan icon rather than Error, so every fixed value matches ScanDefault and only the
     * case type marks the error.
     */
    @Serializable
    data class ScanError(
        override val id: String = "",
        override val label: String? = null,
        override val text: String = "",
        override val supportingText: String? = null,
        override val leadingIcon: SemanticIcon? = null,
        @Polymorphic
        val onScanClick: () -> Unit = {},
    ) : SwiftlyTextInputViewState() {
        // Static getters for Java callers: the SemanticIcon serializer and this case's own
        // generated serializer.
        public companion object {
            @JvmStatic public fun createFieldSerializer(): KSerializer<*> = SemanticIcon.serializer()
            @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
        }
        override val trailingIcon: SemanticIcon? = SemanticIcon.Scan
        override val inputType: SwiftlyInputType = SwiftlyInputType.Text
        override val maxLength: Int? = null
        override val autofillType: SwiftlyAutofillType? = null
    }

    /**
     * Plain text input with no trailing icon, autofill, length limit or callback.
     */
    @Serializable
    data class Disabled(
        override val id: String = "",
        override val label: String? = null,
        override val text: String = "",
        override val supportingText: String? = null,
        override val leadingIcon: SemanticIcon? = null,
    ) : SwiftlyTextInputViewState() {
        /**
         * labelSerializer returns the SemanticIcon serializer.
         */
        public companion object {
            @JvmStatic public fun labelSerializer(): KSerializer<*> = SemanticIcon.serializer()
        }
        override val trailingIcon: SemanticIcon? = null
        override val inputType: SwiftlyInputType = SwiftlyInputType.Text
        override val maxLength: Int? = null
        override val autofillType: SwiftlyAutofillType? = null
    }

    /**
     * A field with no border, as in a list row: label is its placeholder, and the trailing icon,
     * shown while it has focus, calls onTrailingIconClick.
     */
    @Serializable
    data class Bare(
        override val id: String = "",
        override val label: String? = null,
        override val text: String = "",
        override val trailingIcon: SemanticIcon? = null,
        @Polymorphic
        val onTextChange: (String) -> Unit = {},
        @Polymorphic
        val onFocusChange: (Boolean) -> Unit = {},
        @Polymorphic
        val onTrailingIconClick: () -> Unit = {},
    ) : SwiftlyTextInputViewState() {
        // Static getters for Java callers: leadingIconSerializer and errorSerializer return the
        // SemanticIcon serializer, and keyboardTypeSerializer returns the SwiftlyInputType one.
        public companion object {
            @JvmStatic public fun leadingIconSerializer(): KSerializer<*> = SemanticIcon.serializer()
            @JvmStatic public fun keyboardTypeSerializer(): KSerializer<*> = SwiftlyInputType.serializer()
            @JvmStatic public fun errorSerializer(): KSerializer<*> = SemanticIcon.serializer()
        }
        // Fixed to null, so a Bare field never has supporting text or a leading icon; only label,
        // text, trailingIcon and the callbacks vary.
        override val supportingText: String? = null
        override val leadingIcon: SemanticIcon? = null
        override val inputType: SwiftlyInputType = SwiftlyInputType.Text
        override val maxLength: Int? = null
        override val autofillType: SwiftlyAutofillType? = null

        // Forwards the new text to onTextChange; with the default no-op lambda, nothing happens.
        fun textChangedAction(text: String) = onTextChange(text)

        // Forwards the focus flag to onFocusChange, for example true when the field gains focus;
        // the default lambda ignores it.
        fun focusChangedAction(hasFocus: Boolean) = onFocusChange(hasFocus)
    }
}
