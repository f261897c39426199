package app.cashback3

/**
 * State update that hands back the state it is given, so that the view model emits its current
 * state again.
 */
class UnchangedState<T>(@JvmField val `$id`: Int) : (T) -> T {
    override fun invoke(state: T): T = state
}
