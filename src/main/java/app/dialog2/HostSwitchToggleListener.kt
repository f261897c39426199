package app.dialog2

import android.widget.CompoundButton
import io.weltatix.android.core.modules.hostSwitcher.HostSwitchItemModel

class HostSwitchToggleListener(
    private val model: HostSwitchItemModel,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Forwards the new checked state. If d is null the toggle does nothing.
        model.d?.invoke(isChecked)
    }
}
