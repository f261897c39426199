/*
 * Defines the sealed, serializable hierarchy of view states for a row of the older shopping list.
 * Every subclass carries id, isChecked and the two callbacks, and each of these has a default, so
 * a caller supplies only the row's content. The variants differ in the price, promo or text they
 * hold. Function-typed fields are marked @Polymorphic, so serializing them needs serializers for
 * function types registered in the serializers module.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * A row of the older shopping list: a checkbox, a body that depends on the kind of item, and for
 * most kinds the product image. Tapping the row calls onClick; the checkbox calls
 * onCheckedChange.
 */
@Serializable
sealed class OldSwiftlyShoppingListItemViewState : ViewState {
    /**
     * These static accessors return serializers for the callback types and for the hierarchy
     * itself.
     */
    public companion object {
        /**
         * This matches the one-argument callbacks, onCheckedChange taking a Boolean and
         * onTextChange taking a String.
         */
        @JvmStatic public fun createFunctionPolymorphicSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
        /**
         * This matches the no-argument onClick callback.
         */
        @JvmStatic public fun createFunctionPolymorphicSerializerFallback(): KSerializer<*> = PolymorphicSerializer(Function0::class)
        /**
         * Inside this companion, serializer() resolves to the generated serializer for the sealed
         * class, which covers all of its subclasses.
         */
        @JvmStatic public fun createSealedClassSerializer(): KSerializer<*> = serializer()
    }
    /**
     * The default is false in every subclass except Completed, where it is true.
     */
    abstract val isChecked: Boolean
    /**
     * This is called with the checkbox's new value. Every subclass defaults it to a no-op, so the
     * caller must pass a handler for the toggle to have any effect.
     */
    abstract val onCheckedChange: (Boolean) -> Unit
    abstract val onClick: () -> Unit

    /**
     * This variant has only regularPrice. Discount adds newPrice, Qualified adds promoText, and
     * DiscountQualified adds both.
     */
    @Serializable
    data class Simple(
        override val id: String = "",
        override val isChecked: Boolean = false,
        @Polymorphic
        override val onCheckedChange: (Boolean) -> Unit = {},
        @Polymorphic
        override val onClick: () -> Unit = {},
        val title: String,
        val aisle: AisleData? = null,
        val regularPrice: String,
        val coupon: String? = null,
        val productImage: SwiftlyImageSource,
        val flagViewState: SwiftlyFlagViewState? = null,
    ) : OldSwiftlyShoppingListItemViewState()

    /**
     * Both prices are plain strings, so the caller formats them and adds any currency symbol
     * before passing them in.
     */
    @Serializable
    data class Discount(
        override val id: String = "",
        override val isChecked: Boolean = false,
        @Polymorphic
        override val onCheckedChange: (Boolean) -> Unit = {},
        @Polymorphic
        override val onClick: () -> Unit = {},
        val title: String,
        val aisle: AisleData? = null,
        val newPrice: String,
        val regularPrice: String,
        val coupon: String? = null,
        val productImage: SwiftlyImageSource,
        val flagViewState: SwiftlyFlagViewState? = null,
    ) : OldSwiftlyShoppingListItemViewState()

    /**
     * promoText is required here, while coupon stays null unless the caller gives one.
     */
    @Serializable
    data class Qualified(
        override val id: String = "",
        override val isChecked: Boolean = false,
        @Polymorphic
        override val onCheckedChange: (Boolean) -> Unit = {},
        @Polymorphic
        override val onClick: () -> Unit = {},
        val title: String,
        val aisle: AisleData? = null,
        val regularPrice: String,
        val promoText: String,
        val coupon: String? = null,
        val productImage: SwiftlyImageSource,
        val flagViewState: SwiftlyFlagViewState? = null,
    ) : OldSwiftlyShoppingListItemViewState()

    /**
     * This variant takes three required strings: newPrice, regularPrice and promoText.
     */
    @Serializable
    data class DiscountQualified(
        override val id: String = "",
        override val isChecked: Boolean = false,
        @Polymorphic
        override val onCheckedChange: (Boolean) -> Unit = {},
        @Polymorphic
        override val onClick: () -> Unit = {},
        val title: String,
        val aisle: AisleData? = null,
        val newPrice: String,
        val regularPrice: String,
        val promoText: String,
        val coupon: String? = null,
        val productImage: SwiftlyImageSource,
        val flagViewState: SwiftlyFlagViewState? = null,
    ) : OldSwiftlyShoppingListItemViewState()

    /**
     * This variant has no price or aisle fields. text is required and description is optional.
     */
    @Serializable
    data class TextValue(
        override val id: String = "",
        override val isChecked: Boolean = false,
        @Polymorphic
        override val onCheckedChange: (Boolean) -> Unit = {},
        @Polymorphic
        override val onClick: () -> Unit = {},
        val title: String,
        val text: String,
        val description: String? = null,
        val coupon: String? = null,
        val productImage: SwiftlyImageSource,
        val flagViewState: SwiftlyFlagViewState? = null,
    ) : OldSwiftlyShoppingListItemViewState()

    /**
     * This variant uses flyerImage instead of productImage and has no aisle, coupon or flag.
     * expirationDate is a plain string.
     */
    @Serializable
    data class Flyer(
        override val id: String = "",
        override val isChecked: Boolean = false,
        @Polymorphic
        override val onCheckedChange: (Boolean) -> Unit = {},
        @Polymorphic
        override val onClick: () -> Unit = {},
        val title: String,
        val regularPrice: String,
        val expirationDate: String,
        val flyerImage: SwiftlyImageSource,
    ) : OldSwiftlyShoppingListItemViewState()

    /**
     * A row typed by the shopper: editText seeds the field and onTextChange receives the text on
     * Done or when the field loses focus.
     */
    @Serializable
    data class Manual(
        override val id: String = "",
        override val isChecked: Boolean = false,
        @Polymorphic
        override val onCheckedChange: (Boolean) -> Unit = {},
        @Polymorphic
        override val onClick: () -> Unit = {},
        val editText: String = "",
        val placeholder: String,
        @Polymorphic
        val onTextChange: (String) -> Unit,
    ) : OldSwiftlyShoppingListItemViewState()

    /**
     * A checked-off row: the title struck through, with the image when there is one.
     */
    @Serializable
    data class Completed(
        override val id: String = "",
        override val isChecked: Boolean = true,
        @Polymorphic
        override val onCheckedChange: (Boolean) -> Unit = {},
        @Polymorphic
        override val onClick: () -> Unit = {},
        val title: String,
        val itemImage: SwiftlyImageSource? = null,
    ) : OldSwiftlyShoppingListItemViewState()
}
