/*
 * Returns the checkbox state with enabled taken from the form state's g value.
 */
package app.layout.state

import com.urbanairship.android.layout.environment.State

class CheckboxFormUpdater(private val form: State.Form) : (State.Checkbox) -> State.Checkbox {
    override fun invoke(checkbox: State.Checkbox): State.Checkbox {
        return checkbox.copy(enabled = form.g)
    }
}
