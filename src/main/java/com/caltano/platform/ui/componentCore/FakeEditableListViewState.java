/*
 * Builds shared editable list view states for a cart, an old shopping list and a new shopping
 * list, each in an expanded and a collapsed form. Swipe action lists and item lists are created
 * first as static fields, then each of the six list states takes the same two swipe lists plus the
 * item list for its own kind. Java runs these static initializers in declaration order, so the
 * lists must stay above the list states that read them; moved below, they would still be null when
 * those constructors run.
 */
package com.caltano.platform.ui.componentCore;

import kotlin.jvm.functions.Function2;

import app.samples.NoOpStringAction;
import app.deferred.bl.CarouselAndActiveListViewModelFactory;
import app.deferred.bl.OtpAndCompletedListViewModelFactory;
import app.deferred.bl.AgeVerificationRouterFactory;

import app.di.modules3.NavigationRouterAndViewModelFactory;

import app.automation2.ShoppingListSearchOptionsLambda;

import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.resources.images.SemanticIcon;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.callbacks5.StoreSearchViewModelFactory;
import app.callbacks5.SelectorViewModelFactory;

import unnamed.RandomIds;

public abstract class FakeEditableListViewState {
    /**
     * Right-direction actions, Delete then Block, both in the fail colors; Delete's callback is a
     * Kotlin Function2 while Block uses NoOpStringAction. Each id comes from
     * RandomIds.newUuidString once, at class load, so it stays the same for every list state that
     * reuses this list during a run.
     */
    public static final List trailingSwipeActions = CollectionsKt
        .listOf(new SwiftlySwipeActionViewState[]{
            new SwiftlySwipeActionViewState(
                RandomIds.newUuidString("randomUUID(...)", "toString(...)"),
                "Delete",
                SemanticIcon.Delete,
                SemanticColor.AdditionalOnFail,
                SemanticColor.AdditionalFail,
                (Function2) new ShoppingListSearchOptionsLambda(1),
                SwiftlySwipeActionDirection.Right
            ),
            new SwiftlySwipeActionViewState(
                RandomIds.newUuidString("randomUUID(...)", "toString(...)"),
                "Block",
                SemanticIcon.Xmark,
                SemanticColor.AdditionalOnFail,
                SemanticColor.AdditionalFail,
                new NoOpStringAction(),
                SwiftlySwipeActionDirection.Right
            )
        });

    /**
     * Left-direction actions, Share then Refresh, in the success colors and both with
     * NoOpStringAction callbacks.
     */
    public static final List leadingSwipeActions = CollectionsKt
        .listOf(new SwiftlySwipeActionViewState[]{
            new SwiftlySwipeActionViewState(
                RandomIds.newUuidString("randomUUID(...)", "toString(...)"),
                "Share",
                SemanticIcon.Share,
                SemanticColor.AdditionalOnSuccess,
                SemanticColor.AdditionalSuccess,
                new NoOpStringAction(),
                SwiftlySwipeActionDirection.Left
            ),
            new SwiftlySwipeActionViewState(
                RandomIds.newUuidString("randomUUID(...)", "toString(...)"),
                "Refresh",
                SemanticIcon.Refresh,
                SemanticColor.AdditionalOnSuccess,
                SemanticColor.AdditionalSuccess,
                new NoOpStringAction(),
                SwiftlySwipeActionDirection.Left
            )
        });

    /**
     * Alternates maximal and minimal cart items, each with its own name so the four entries can be
     * told apart. CollectionsKt.listOf receives the array as its vararg and returns a read-only
     * Kotlin list.
     */
    public static final List cartItems = CollectionsKt
        .listOf(new SwiftlyCartItemViewState[]{
            FakeCartItemViewState.maximal("Maximal 1"),
            FakeCartItemViewState.minimal("Minimal 1"),
            FakeCartItemViewState.maximal("Maximal 2"),
            FakeCartItemViewState.minimal("Minimal 2")
        });

    /**
     * Same alternating pattern as the cart items, with plain and checked old shopping list items.
     */
    public static final List oldShoppingListItems = CollectionsKt
        .listOf(new OldSwiftlyShoppingListItemViewState[]{
            FakeOldShoppingListItemViewState.simple("Simple 1"),
            FakeOldShoppingListItemViewState.simpleChecked("Simple Checked 1"),
            FakeOldShoppingListItemViewState.simple("Simple 2"),
            FakeOldShoppingListItemViewState.simpleChecked("Simple Checked 2")
        });

    /**
     * Reuses four prebuilt shopping list item states, SKU simple and weekly ad, each in maximal
     * and minimal form.
     */
    public static final List shoppingListItems = CollectionsKt
        .listOf(new SwiftlyShoppingListItemViewState[]{
            FakeShoppingListItemViewState.skuSimpleMaximalViewState,
            FakeShoppingListItemViewState.skuSimpleMinimalViewState,
            FakeShoppingListItemViewState.skuWeeklyAdMaximalViewState,
            FakeShoppingListItemViewState.skuWeeklyAdMinimalViewState
        });

    /**
     * Expanded variants pair the drop-down arrow headline with true in the fourth argument; the
     * collapsed ones use the drop-up arrow and false. The third argument is false in all six
     * states.
     */
    public static final SwiftlyEditableListViewState.Cart cartExpanded =
        new SwiftlyEditableListViewState.Cart(
            "Cart Expanded",
            FakeHeadlineViewState.trailingIconArrowDropDown,
            false,
            true,
            trailingSwipeActions,
            leadingSwipeActions,
            (Function2) new CarouselAndActiveListViewModelFactory(2),
            cartItems
        );

    public static final SwiftlyEditableListViewState.Cart cartCollapsed =
        new SwiftlyEditableListViewState.Cart(
            "Cart Collapsed",
            FakeHeadlineViewState.trailingIconArrowDropUp,
            false,
            false,
            trailingSwipeActions,
            leadingSwipeActions,
            (Function2) new OtpAndCompletedListViewModelFactory(2),
            cartItems
        );

    /**
     * Its callback is passed without a cast, so AgeVerificationRouterFactory must already fit the
     * constructor's parameter type, while the other five are cast to Function2.
     */
    public static final SwiftlyEditableListViewState.OldShoppingList oldShoppingListExpanded =
        new SwiftlyEditableListViewState.OldShoppingList(
            "Old Shopping List Expanded",
            FakeHeadlineViewState.trailingIconArrowDropDown,
            false,
            true,
            trailingSwipeActions,
            leadingSwipeActions,
            new AgeVerificationRouterFactory(1),
            oldShoppingListItems
        );

    public static final SwiftlyEditableListViewState.OldShoppingList oldShoppingListCollapsed =
        new SwiftlyEditableListViewState.OldShoppingList(
            "Old Shopping List Collapsed",
            FakeHeadlineViewState.trailingIconArrowDropUp,
            false,
            false,
            trailingSwipeActions,
            leadingSwipeActions,
            (Function2) new StoreSearchViewModelFactory(0),
            oldShoppingListItems
        );

    /**
     * Takes the same swipe lists as the cart and old shopping list states, so all six share the
     * same action instances and ids.
     */
    public static final SwiftlyEditableListViewState.ShoppingList shoppingListExpanded =
        new SwiftlyEditableListViewState.ShoppingList(
            "Shopping List Expanded",
            FakeHeadlineViewState.trailingIconArrowDropDown,
            false,
            true,
            trailingSwipeActions,
            leadingSwipeActions,
            (Function2) new SelectorViewModelFactory(0),
            shoppingListItems
        );

    public static final SwiftlyEditableListViewState.ShoppingList shoppingListCollapsed =
        new SwiftlyEditableListViewState.ShoppingList(
            "Shopping List Collapsed",
            FakeHeadlineViewState.trailingIconArrowDropUp,
            false,
            false,
            trailingSwipeActions,
            leadingSwipeActions,
            (Function2) new NavigationRouterAndViewModelFactory(2),
            shoppingListItems
        );
}
