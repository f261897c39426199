/*
 * Adds or removes one selection in a checkbox state's selected set, depending on checked.
 */
package app.layout.state

import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.info.CheckboxInfo
import com.urbanairship.android.layout.model.CheckboxModel

class CheckboxSelectionUpdater(
    private val model: CheckboxModel,
    private val checked: Boolean
) : (State.Checkbox) -> State.Checkbox {
    override fun invoke(checkbox: State.Checkbox): State.Checkbox {
        // The entry pairs a null first value with the model's CheckboxInfo e value. Adding an
        // equal entry already present, or removing one that is absent, leaves the set unchanged.
        val selected = State.Checkbox.Selected(
            null,
            (model.a as CheckboxInfo).e
        )
        return checkbox.copy(
            selected = (if (checked) checkbox.d_3 + selected else checkbox.d_3 - selected) as Set<State.Checkbox.Selected>
        )
    }
}
