// Stand-in for the Weltatix debug tool's host switcher row (io.weltatix.android.core.modules.hostSwitcher):
// see ../../Weltatix.kt. d runs when the row's switch is toggled, f when the row is clicked.
package io.weltatix.android.core.modules.hostSwitcher

class HostSwitchItemModel(
    val title: String,
    @JvmField val d: ((Boolean) -> Unit)?,
    @JvmField val f: (() -> Unit)?,
)
