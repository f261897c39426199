/*
 * Renders an editable list of cart or shopping-list rows under an optional headline. Each row sits
 * in SwipeableRow, which slides the content sideways to uncover leading and trailing action
 * buttons and, when onOrderChanged is set, lets a long press drag the row vertically to reorder
 * it. Every row writes its measured height, keyed by item id, into one shared map. On drag start
 * calculateOffsetLimits turns that map into a clamp range, and on drag end calculateFinalPosition
 * turns the vertical offset into a target index for onOrderChanged. lazyEditableItems emits the
 * same cart rows inside a lazy list, using a height map the caller holds.
 */
@file:JvmName("SwiftlyEditableListKt")

package com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydivider.toDp
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.organism.swiftlycartitem.SwiftlyCartItem
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItem
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItem
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyCartItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState
import com.caltano.platform.util.testTag.TestTag
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Entry point that stacks the headline, when the state has one, above the rows. The caller's
 * modifier applies only to the outer Column.
 */
@Composable
public fun SwiftlyEditableList(modifier: Modifier = Modifier, state: SwiftlyEditableListViewState) {
    Column(modifier = modifier) {
        state.headline?.let { SwiftlyHeadline(it) }
        EditableItems(state)
    }
}

/**
 * Renders the rows of [state] while the list is expanded.
 */
@Composable
private fun EditableItems(state: SwiftlyEditableListViewState) {
    // Measured row heights, keyed by item id
    val heightsMap = remember { mutableStateOf(emptyMap<String, Int>()) }
    // When the list is collapsed no rows are composed, so only the headline shows. The height map
    // keeps whatever it already holds.
    if (state.isExpanded) {
        when (state) {
            is SwiftlyEditableListViewState.Cart -> {
                // All three branches share heightsMap, so reorder math in any row can read the
                // heights of its siblings. Cart rows also pass their divider thickness, and the
                // test tag gets the row index.
                state.items.toList().forEachIndexed { i, item ->
                    SwipeableRow(
                        dividerThickness = item.dividerViewState.thickness.toDp(),
                        itemsHeight = heightsMap,
                        content = { SwiftlyCartItem(item, modifier = Modifier.testTag(TestTag.SwiftlyCartItem, i)) },
                        state = state,
                        itemId = item.id,
                    )
                }
            }

            is SwiftlyEditableListViewState.OldShoppingList -> {
                // Old shopping-list rows still swipe, but their drag limits resolve to 0..0 and
                // their end position is the starting index, so they never visibly move.
                state.items.toList().forEach { item ->
                    SwipeableRow(
                        dividerThickness = 0.dp,
                        itemsHeight = heightsMap,
                        content = { OldSwiftlyShoppingListItem(state = item) },
                        state = state,
                        itemId = item.id,
                    )
                }
            }

            is SwiftlyEditableListViewState.ShoppingList -> {
                state.items.toList().forEachIndexed { index, item ->
                    SwipeableRow(
                        dividerThickness = 0.dp,
                        itemsHeight = heightsMap,
                        content = { SwiftlyShoppingListItem(state = item) },
                        state = state,
                        itemId = item.id,
                    )
                }
            }
        }
    }
}

/**
 * Lazy variant for carts only. The caller owns itemsHeight so measured heights persist as items
 * enter and leave composition.
 */
internal fun LazyListScope.lazyEditableItems(
    state: SwiftlyEditableListViewState.Cart,
    itemsHeight: MutableState<Map<String, Int>>,
) {
    itemsIndexed(state.items) { index, item ->
        SwipeableRow(
            dividerThickness = item.dividerViewState.thickness.toDp(),
            itemsHeight = itemsHeight,
            content = { SwiftlyCartItem(item, modifier = Modifier.testTag(TestTag.SwiftlyCartItem, index)) },
            state = state,
            itemId = item.id,
        )
    }
}

@Composable
private fun SwipeActionButton(
    state: SwiftlySwipeActionViewState,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Action button: a box filled with the action's background color that runs onClick when
    // tapped, with an optional icon centred inside.
    Box(
        modifier = modifier
            .background(state.backgroundColor.toThemeColor())
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        val semanticIcon = state.icon
        val semanticColor = state.iconForegroundColor
        // The icon is drawn only when both the icon and its tint are set. Otherwise the button is
        // a plain coloured box.
        if (semanticIcon != null && semanticColor != null) {
            Icon(
                painter = semanticIcon.painter(),
                contentDescription = semanticIcon.name,
                modifier = Modifier.padding(horizontal = SwiftlySpacing.iconPadding),
                tint = semanticColor.toThemeColor(),
            )
        }
    }
}

@Composable
private fun SwipeableRow(
    itemId: String,
    state: SwiftlyEditableListViewState,
    itemsHeight: MutableState<Map<String, Int>>,
    dividerThickness: Dp,
    content: @Composable () -> Unit,
) {
    // isRevealed is written after a swipe or a button tap but is not read anywhere else in this
    // row.
    val isRevealed = remember { mutableStateOf(false) }
    val offsetX = remember { mutableFloatStateOf(0f) }
    // The content offset animates toward offsetX, so a button tap that resets offsetX to 0 slides
    // the row closed instead of snapping it.
    val xOffsetAnim by animateFloatAsState(targetValue = offsetX.floatValue, label = "")
    // Widths of the leading and trailing button groups, measured during layout. They cap how far
    // the content can slide in each direction.
    val leadingActionWidth = remember { mutableIntStateOf(0) }
    val trailingActionWidth = remember { mutableIntStateOf(0) }
    val isDragging = remember { mutableStateOf(false) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    val yOffsetAnim by animateFloatAsState(targetValue = offsetY.floatValue, label = "yOffset")
    // Clamp range for the vertical drag offset. It holds 0..0 until a drag starts, so the row
    // can't move before its limits are computed.
    val offsetLimit = remember { mutableStateOf(0f..0f) }
    // While dragging, the row grows to 110% and gets a 5.dp shadow, and zIndex 1 below keeps it
    // drawn above its neighbours.
    val scale by animateFloatAsState(targetValue = if (isDragging.value) 1.1f else 1.0f, label = "scale")
    val shadow by animateDpAsState(targetValue = if (isDragging.value) 5.dp else 0.dp, label = "shadow")

    // Reordering is enabled only when the state has an order callback.
    val enableLongPress = state.onOrderChanged != null

    Box(
        modifier = Modifier
            .onGloballyPositioned { itemsHeight.value = itemsHeight.value + (itemId to it.size.height) }
            .offset { IntOffset(x = 0, y = yOffsetAnim.roundToInt()) }
            .zIndex(if (isDragging.value) 1f else 0f)
            .scale(scale)
            .shadow(shadow)
            .pointerInput(state) {
                // Keyed on state, so the detector restarts whenever the state object changes.
                // Without a callback it returns and installs no long-press handling.
                if (!enableLongPress) return@pointerInput
                offsetLimit.value = 0f..0f
                detectDragGesturesAfterLongPress(
                    onDragStart = {
                        isDragging.value = true
                        val index = itemPosition(itemId, state)
                        offsetLimit.value = when (state) {
                            is SwiftlyEditableListViewState.Cart -> calculateOffsetLimits(index, state.items, itemsHeight.value)
                            is SwiftlyEditableListViewState.ShoppingList -> calculateOffsetLimits(index, state.items, itemsHeight.value)
                            is SwiftlyEditableListViewState.OldShoppingList -> 0f..0f
                        }
                    },
                    onDragEnd = {
                        val index = itemPosition(itemId, state)
                        val finalPosition = when (state) {
                            is SwiftlyEditableListViewState.Cart -> calculateFinalPosition(state.items, offsetY.floatValue, index, itemsHeight.value)
                            is SwiftlyEditableListViewState.ShoppingList -> calculateFinalPosition(state.items, offsetY.floatValue, index, itemsHeight.value)
                            is SwiftlyEditableListViewState.OldShoppingList -> index
                        }
                        state.onOrderChanged?.invoke(index, finalPosition)
                        offsetY.floatValue = 0f
                        isDragging.value = false
                    },
                    onDragCancel = {
                        offsetY.floatValue = 0f
                        isDragging.value = false
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        offsetY.floatValue = (offsetY.floatValue + dragAmount.y).coerceIn(offsetLimit.value)
                    },
                )
            }
            .testTag(TestTag.SwipeableRow),
    ) {
        // Skeleton rows compose no action buttons, and the content below is pinned at x = 0.
        if (!state.isSkeleton) {
            // matchParentSize puts the buttons behind the content at the row's size. The bottom
            // padding keeps them off the divider strip drawn by the cart item.
            Row(modifier = Modifier.matchParentSize().padding(bottom = dividerThickness)) {
                Row(modifier = Modifier.onGloballyPositioned { leadingActionWidth.intValue = it.size.width }) {
                    state.leadingActions.forEach { action ->
                        SwipeActionButton(
                            modifier = Modifier.fillMaxHeight(),
                            state = action,
                            onClick = {
                                action.action(itemId, action.id)
                                isRevealed.value = false
                                offsetX.floatValue = 0f
                            },
                        )
                    }
                }

                // The weighted spacer pushes the trailing buttons to the far end, whatever width
                // the content has.
                Spacer(modifier = Modifier.width(0.dp).weight(1f))

                Row(modifier = Modifier.onGloballyPositioned { trailingActionWidth.intValue = it.size.width }) {
                    state.trailingActions.forEach { action ->
                        SwipeActionButton(
                            modifier = Modifier.fillMaxHeight(),
                            state = action,
                            onClick = {
                                action.action(itemId, action.id)
                                isRevealed.value = false
                                offsetX.floatValue = 0f
                            },
                        )
                    }
                }
            }
        }

        Box(
            modifier = Modifier.offset { IntOffset(x = if (state.isSkeleton) 0 else xOffsetAnim.roundToInt(), y = 0) }
                .pointerInput(Unit) {
                    detectHorizontalDragGestures(
                        onDragEnd = { isRevealed.value = offsetX.floatValue != 0.0f },
                        onHorizontalDrag = { _, dragAmount ->
                            val newOffset = offsetX.floatValue + dragAmount
                            offsetX.floatValue = if (dragAmount > 0) {
                                // A rightward drag is capped at the leading buttons' width. With a
                                // width of 120, an offset of 100 plus a drag of 40 settles at 120.
                                newOffset.coerceAtMost(leadingActionWidth.intValue.toFloat())
                            } else {
                                // A leftward drag is capped at minus the trailing width. With no
                                // trailing actions, that width is 0 and the row cannot move left
                                // of 0.
                                newOffset.coerceAtLeast(-trailingActionWidth.intValue.toFloat())
                            }
                        },
                    )
                },
        ) {
            content()
        }
    }
}

/**
 * Index of the item with [itemId] in [state], or -1 when it isn't there.
 */
private fun itemPosition(itemId: String, state: SwiftlyEditableListViewState): Int {
    // Every variant matches on the item id field. Because duplicate ids resolve to the first
    // match, ids need to be unique for reordering to target the right row.
    return when (state) {
        is SwiftlyEditableListViewState.Cart -> state.items.indexOfFirst { it.id == itemId }
        is SwiftlyEditableListViewState.OldShoppingList -> state.items.indexOfFirst { it.id == itemId }
        is SwiftlyEditableListViewState.ShoppingList -> state.items.indexOfFirst { it.id == itemId }
    }
}

/**
 * Extracts the ID from an element of type [T].
 *
 * @return The ID of the item.
 * @throws NoSuchElementException If [item] isn't a of type [SwiftlyCartItemViewState] or [SwiftlyShoppingListItemViewState].
 */
private fun <T> getItemId(item: T): String {
    return when (item) {
        is SwiftlyCartItemViewState -> item.id
        is SwiftlyShoppingListItemViewState -> item.id
        else -> throw NoSuchElementException("this item doesn't have a valid ID")
    }
}

/**
 * Calculates the resting index for an item given the height of items and its top offset.
 *
 * @return the final position of the item.
 */
internal fun <T> calculateFinalPosition(list: List<T>, offset: Float, indexToMove: Int, itemsHeight: Map<String, Int>): Int {
    // maxVisibleOffset sums the heights of items passed over completely. slotsToMove counts the
    // index shift, negative when the drag goes upward.
    var maxVisibleOffset = 0
    var slotsToMove = 0
    // A negative offset scans the items before indexToMove, starting from index 0. A positive
    // offset scans the items after it, nearest first.
    val passedItems = if (offset < 0) list.subList(0, indexToMove) else list.subList(indexToMove + 1, list.size)
    for (it in passedItems) {
        // An item with no recorded height counts as 0, so it always passes the check below and
        // adds a full slot.
        val itemHeight = itemsHeight[getItemId(it)] ?: 0
        // Fully covered items each shift the target by one slot.
        if (maxVisibleOffset + itemHeight <= abs(offset)) {
            maxVisibleOffset += itemHeight
            if (offset < 0) slotsToMove-- else slotsToMove++
        } else {
            // For the first item that is only partly covered, the overlap is clamped to that
            // item's height. Reaching this branch requires a positive height, so the division
            // below never divides by zero.
            val visiblePartialHeight = (abs(offset) - maxVisibleOffset).coerceIn(0f..itemHeight.toFloat())
            // Covering half an item or more counts as passing it. Example: index 0, offset 130,
            // next heights [100, 60]: the first adds 1, the overlap 30/60 = 0.5 rounds to 1, and
            // the result is 2.
            val lastItemSlot = (visiblePartialHeight / itemHeight.toFloat()).roundToInt()
            if (offset < 0) slotsToMove -= lastItemSlot else slotsToMove += lastItemSlot
            break
        }
    }

    // With zero offset and measured heights, nothing is crossed and the item stays at indexToMove.
    return indexToMove + slotsToMove
}

/**
 * Calculates the possible top offset for an object that is moving in a list of items.
 *
 * @return A range with the top or down most position.
 */
internal fun <T> calculateOffsetLimits(indexToMove: Int, list: List<T>, itemsHeight: Map<String, Int>): ClosedFloatingPointRange<Float> {
    // itemsBelow holds the items before indexToMove and itemsAbove holds those after it. Each
    // list's summed height bounds travel in that direction.
    val itemsBelow = list.subList(0, indexToMove)
    val itemsAbove = list.subList(indexToMove + 1, list.size)

    val totalHeightBelow = itemsBelow.fold(0) { acc, item ->
        acc + (itemsHeight[getItemId(item)] ?: 0)
    }

    val totalHeightAbove = itemsAbove.fold(0) { acc, item ->
        acc + (itemsHeight[getItemId(item)] ?: 0)
    }
    // Missing heights add 0, so an unmeasured neighbour shortens the allowed travel. Example:
    // index 1 of [100, 80, 60, 40] gives -100f..100f.
    return -totalHeightBelow.toFloat()..totalHeightAbove.toFloat()
}

// Bridges under the names the Java drag and swipe lambdas (app/swipeable) call this file's members by.
@JvmName("_access\$itemPosition")
internal fun itemPositionOf(itemId: String, state: SwiftlyEditableListViewState): Int = itemPosition(itemId, state)

// Sets the row's horizontal swipe offset, as SwipeableRow's offsetX does.
@JvmName("_access\$SwipeableRow_hGBTI10\$lambda\$5")
internal fun setSwipeOffset(offsetX: androidx.compose.runtime.MutableFloatState, value: Float) {
    // The write triggers recomposition, and animateFloatAsState then slides the content toward the
    // new offset.
    offsetX.floatValue = value
}
