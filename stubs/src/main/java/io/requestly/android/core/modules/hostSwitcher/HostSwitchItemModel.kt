// Stand-in for the Requestly debug tool's host switcher row (io.requestly.android.core.modules.hostSwitcher):
// see ../../Requestly.kt. d runs when the row's switch is toggled, f when the row is clicked.
package io.requestly.android.core.modules.hostSwitcher

class HostSwitchItemModel(
    val title: String,
    @JvmField val d: ((Boolean) -> Unit)?,
    @JvmField val f: (() -> Unit)?,
)
