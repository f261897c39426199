package app.callbacks5

/** Card tap of a component sample: takes the card's id and does nothing. */
class ButtonTapNoOp : (String) -> Unit {
    override fun invoke(id: String) = Unit
}
