/*
 * Holds the four date input sample items as object fields, and each is a LazyItemScope extension
 * for a lazy list. The first and fourth call their sample directly. The second and third build a
 * sample object, then invoke it with the current item scope as the argument.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.samples.DateInputErrorItem
import app.samples.DateOfBirthInputItem
import app.samples.DateOfBirthItem
import app.samples.EditFieldDateOfBirthItem

/**
 * Four independent instances. Reordering these lines changes only the order they initialize in.
 */
object `ComposableSingletons$SwiftlyDateInputSampleScreenKt` {
@JvmField val firstItem: @Composable LazyItemScope.() -> Unit = { DateOfBirthItem() }
@JvmField val secondItem: @Composable LazyItemScope.() -> Unit = { DateOfBirthInputItem()(this) }
@JvmField val thirdItem: @Composable LazyItemScope.() -> Unit = { DateInputErrorItem()(this) }
@JvmField val fourthItem: @Composable LazyItemScope.() -> Unit = { EditFieldDateOfBirthItem() }
}
