/*
 * Both builders return string handlers that ignore the string: one calls setLoading, the other
 * sets a Boolean state to true.
 */
package cashback.transaction

import androidx.compose.runtime.MutableState

private fun TransactionActionHandler(
  setLoading: () -> Unit,
): (String) -> Unit = { _ ->
  setLoading()
}

private fun TransactionFlagSetter(
  state: MutableState<Boolean>,
): (String) -> Unit = {
  state.value = true
}
