/*
 * Models the view state of an editable list as a sealed hierarchy of three data classes, Cart,
 * OldShoppingList and ShoppingList. They share one set of abstract list properties and differ only
 * in the element type of their items. Every property has a default, so each variant can be built
 * with no arguments as an expanded, non-skeleton list with no swipe actions, no callback and no
 * items. Each companion hands out kotlinx.serialization serializers as JVM static methods typed
 * KSerializer<*>, so Java callers can reach them on the class without naming Companion.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyEditableListViewState : ViewState {
    public companion object {
        /**
         * Returns the plugin-generated serializer of the sealed class, which covers all three
         * subclasses polymorphically.
         */
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
    public abstract override val id: String
    public abstract val headline: SwiftlyHeadlineViewState?
    public abstract val isSkeleton: Boolean
    public abstract val isExpanded: Boolean
    public abstract val leadingActions: List<SwiftlySwipeActionViewState>
    public abstract val trailingActions: List<SwiftlySwipeActionViewState>
    /**
     * Optional callback taking two Int arguments; it stays null in every variant unless the caller
     * passes one.
     */
    public abstract val onOrderChanged: ((Int, Int) -> Unit)?

    @Serializable
    public data class Cart(
        override val id: String = "",
        override val headline: SwiftlyHeadlineViewState? = null,
        override val isSkeleton: Boolean = false,
        override val isExpanded: Boolean = true,
        override val leadingActions: List<SwiftlySwipeActionViewState> = emptyList(),
        override val trailingActions: List<SwiftlySwipeActionViewState> = emptyList(),
        override val onOrderChanged: ((Int, Int) -> Unit)? = null,
        val items: List<SwiftlyCartItemViewState> = emptyList(),
    ) : SwiftlyEditableListViewState()
    {
        public companion object {
            /**
             * Each call builds a new list serializer for the swipe action lists;
             * createSealedSerializer below returns an equivalent one.
             */
            @JvmStatic public fun childSerializer(): KSerializer<*> = ListSerializer(SwiftlySwipeActionViewState.serializer())
            @JvmStatic public fun createChildSerializers(): KSerializer<*> = ListSerializer(SwiftlyCartItemViewState.serializer())
            /**
             * Builds a polymorphic serializer over Function2, the interface that the lambda type
             * of onOrderChanged implements on the JVM.
             */
            @JvmStatic public fun createObjectSerializer(): KSerializer<*> = PolymorphicSerializer(Function2::class)
            @JvmStatic public fun createSealedSerializer(): KSerializer<*> = ListSerializer(SwiftlySwipeActionViewState.serializer())
        }
    }

    @Serializable
    public data class OldShoppingList(
        override val id: String = "",
        override val headline: SwiftlyHeadlineViewState? = null,
        override val isSkeleton: Boolean = false,
        override val isExpanded: Boolean = true,
        override val leadingActions: List<SwiftlySwipeActionViewState> = emptyList(),
        override val trailingActions: List<SwiftlySwipeActionViewState> = emptyList(),
        override val onOrderChanged: ((Int, Int) -> Unit)? = null,
        val items: List<OldSwiftlyShoppingListItemViewState> = emptyList(),
    ) : SwiftlyEditableListViewState()
    {
        public companion object {
            @JvmStatic public fun secondFieldSerializer(): KSerializer<*> = ListSerializer(SwiftlySwipeActionViewState.serializer())
            @JvmStatic public fun firstChildSerializer(): KSerializer<*> = ListSerializer(SwiftlySwipeActionViewState.serializer())
            /**
             * Serializer for the items list of this variant, whose elements are
             * OldSwiftlyShoppingListItemViewState.
             */
            @JvmStatic public fun secondChildSerializer(): KSerializer<*> = ListSerializer(OldSwiftlyShoppingListItemViewState.serializer())
        }
    }

    @Serializable
    public data class ShoppingList(
        override val id: String = "",
        override val headline: SwiftlyHeadlineViewState? = null,
        override val isSkeleton: Boolean = false,
        override val isExpanded: Boolean = true,
        override val leadingActions: List<SwiftlySwipeActionViewState> = emptyList(),
        override val trailingActions: List<SwiftlySwipeActionViewState> = emptyList(),
        override val onOrderChanged: ((Int, Int) -> Unit)? = null,
        val items: List<SwiftlyShoppingListItemViewState> = emptyList(),
    ) : SwiftlyEditableListViewState()
    {
        public companion object {
            @JvmStatic public fun firstFieldSerializer(): KSerializer<*> = ListSerializer(SwiftlySwipeActionViewState.serializer())
            @JvmStatic public fun childSerializer(): KSerializer<*> = ListSerializer(SwiftlySwipeActionViewState.serializer())
            /**
             * Inside this companion, serializer() resolves to ShoppingList's own generated
             * serializer, not the sealed one returned by the outer createSerializer.
             */
            @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
        }
    }
}
