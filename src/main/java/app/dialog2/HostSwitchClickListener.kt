/*
 * Click listener that runs the host switch model's f callback on each click, and does nothing when
 * f is null.
 */
package app.dialog2

import android.view.View
import io.requestly.android.core.modules.hostSwitcher.HostSwitchItemModel

class HostSwitchClickListener(
    private val model: HostSwitchItemModel,
) : View.OnClickListener {

    override fun onClick(view: View) {
        model.f?.invoke()
    }
}
