package com.caltano.platform.framework.compose

import kotlinx.coroutines.channels.SendChannel
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.background
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle

/**
 * The library calls of the Compose-compiled Java files whose Kotlin names are mangled for their
 * Color and Dp parameters, which javac can't call: here they take a color as its packed Long and a
 * height in dp as a Float.
 */
object JavaComposeBridge {
    // TextFieldValue's constructors take a TextRange value class, so javac sees none of them.
    @JvmStatic
    fun textFieldValue(text: String): TextFieldValue = TextFieldValue(text)

    // Dp is a value class: javac can't box one itself.
    @JvmStatic
    fun boxedDp(value: Float): Any = value.dp

    // TextSelectionColors takes Color value classes, so javac sees no constructor of it.
    @JvmStatic
    fun textSelectionColors(handleColor: Long, backgroundColor: Long): TextSelectionColors =
        TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))

    // Offset is a value class: javac can't box one, and sees its operators only under mangled
    // names. These take and give its packed value.
    @JvmStatic
    fun boxedOffset(packedValue: Long): Any = Offset(packedValue)

    @JvmStatic
    fun offsetPlus(packedValue: Long, otherPackedValue: Long): Long = (Offset(packedValue) + Offset(otherPackedValue)).packedValue

    @JvmStatic
    fun offsetMinus(packedValue: Long, otherPackedValue: Long): Long = (Offset(packedValue) - Offset(otherPackedValue)).packedValue

    @JvmStatic
    fun offsetDiv(divisor: Float, packedValue: Long): Long = (Offset(packedValue) / divisor).packedValue

    // trySend returns a ChannelResult value class, so javac sees only its mangled name.
    @JvmStatic
    fun <E> trySend(channel: SendChannel<E>, element: E) {
        channel.trySend(element)
    }

    // material3's Text takes Color and TextUnit value classes, so javac sees only a mangled name.
    @Composable
    @JvmStatic
    fun Text(text: String) = androidx.compose.material3.Text(text)

    @JvmStatic
    fun height(modifier: Modifier, heightDp: Float): Modifier = modifier.height(heightDp.dp)

    @JvmStatic
    fun padding(modifier: Modifier, allDp: Float): Modifier = modifier.padding(allDp.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontalDp: Float, verticalDp: Float): Modifier =
        modifier.padding(horizontal = horizontalDp.dp, vertical = verticalDp.dp)

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @Composable
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long) =
        Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

    @Composable
    @JvmStatic
    fun BottomNavigation(modifier: Modifier, backgroundColor: Long, content: @Composable RowScope.() -> Unit) =
        BottomNavigation(modifier, Color(backgroundColor.toULong()), content = content)

    @Composable
    @JvmStatic
    fun checkboxColors(checkedColor: Long, uncheckedColor: Long): CheckboxColors =
        CheckboxDefaults.colors(checkedColor = Color(checkedColor.toULong()), uncheckedColor = Color(uncheckedColor.toULong()))

    @Composable
    @JvmStatic
    fun radioButtonColors(selectedColor: Long, unselectedColor: Long): RadioButtonColors =
        RadioButtonDefaults.colors(selectedColor = Color(selectedColor.toULong()), unselectedColor = Color(unselectedColor.toULong()))

    @Composable
    @JvmStatic
    fun Tab(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        text: @Composable () -> Unit,
        selectedContentColor: Long,
        unselectedContentColor: Long,
    ) = Tab(
        selected, onClick, modifier, text = text,
        selectedContentColor = Color(selectedContentColor.toULong()),
        unselectedContentColor = Color(unselectedContentColor.toULong()),
    )

    @JvmStatic
    fun swiftlyTextStyle(typography: SwiftlyTypography, color: Long) = SwiftlyTextStyle(typography, Color(color.toULong()))

    @JvmStatic
    fun spacedBy(spaceDp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(spaceDp.dp)

    // Runs a composable body with the given composer and changed flags, as they are given: the form in
    // which Kotlin classes called with a composer (Java-callable lambdas, restart bridges) draw a composable.
    @JvmStatic
    fun invoke(content: @Composable () -> Unit, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    // Runs a composable body again with the given composer and the forcing changed flags: the form
    // in which the Java restart lambdas call a file's private composables through the bridges beside them.
    @JvmStatic
    fun restart(changed: Int, composer: Composer, content: @Composable () -> Unit): Any =
        invoke(content, composer, changed or 1)
}
