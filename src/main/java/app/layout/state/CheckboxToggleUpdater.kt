/*
 * Toggles one entry in a checkbox state's selected set for a toggle layout: it is added when
 * checked and removed otherwise.
 */
package app.layout.state

import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.info.CheckboxToggleLayoutInfo
import com.urbanairship.android.layout.model.CheckboxToggleLayoutModel

class CheckboxToggleUpdater(
    private val checked: Boolean,
    private val model: CheckboxToggleLayoutModel
) : (State.Checkbox) -> State.Checkbox {
    override fun invoke(checkbox: State.Checkbox): State.Checkbox {
        val info = model.a as CheckboxToggleLayoutInfo
        // The entry is built from the layout info's a.a and h values, so equality with existing
        // entries decides whether plus or minus changes the set.
        val selected = State.Checkbox.Selected(info.a.a, info.h)
        return checkbox.copy(
            selected = (if (checked) checkbox.d_3 + selected else checkbox.d_3 - selected) as Set<State.Checkbox.Selected>
        )
    }
}
