/*
 * Click callback that passes a fixed string to onClick, if set.
 */
package app.challenge.card

class ClickActionLambda(
    private val onClick: ((String) -> Unit)?,
    private val value: String
) : Function0<Unit> {
    override fun invoke() {
        onClick?.invoke(value)
    }
}
