/*
 * Checked-change listener that passes the new checked state to the host switch model's d callback;
 * when d is null the change is ignored.
 */
package app.dialog2

import android.widget.CompoundButton
import io.requestly.android.core.modules.hostSwitcher.HostSwitchItemModel

class HostSwitchToggleListener(
    private val model: HostSwitchItemModel,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        model.d?.invoke(isChecked)
    }
}
