package app.saveable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewModel
import com.caltano.platform.feature.routinglinktool.TordaTecToolViewModel
import org.koin.core.scope.Scope

/** Saver for a text field state, or Koin factory for the routing link tool view model, chosen by [kind]. */
public class StateSaverViewModelFactory(private val kind: Int) : (Any?, Any?) -> Any? {

	/**
	 * Any kind other than 0 resolves TordaTecToolViewModel from the Koin scope p1 and wraps it.
	 */
	public override fun invoke(p1: Any?, p2: Any?): Any? =
		when (kind) {
			// Kind 0 saves the TextFieldValue with TextFieldValue.Saver. It wraps the result in a
			// new state that keeps the original mutation policy, or returns null if the saver
			// returns null.
			0 -> (p2 as MutableState<*>).let { state: MutableState<*> ->
				if (state !is SnapshotMutableState<*>)
					// Only snapshot states expose a policy to carry over, so other MutableState
					// types are rejected.
					throw IllegalArgumentException(
						"If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
					)
				else
					(state.value as TextFieldValue).let { value: TextFieldValue ->
						with(TextFieldValue.Saver) {
							(p1 as SaverScope).save(value)
						}?.let { savedValue: Any ->
							@Suppress("UNCHECKED_CAST")
							mutableStateOf(value = savedValue, policy = state.policy as SnapshotMutationPolicy<Any?>)
						}
					}
			}
			else -> AndroidTordaTecToolViewModel((p1 as Scope).get<TordaTecToolViewModel>())
		}
}
