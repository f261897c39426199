package app.callbacks5

/** Item tap of a component sample: takes the item's id and does nothing. */
class ItemTapNoOp : (String) -> Unit {
    override fun invoke(id: String) = Unit
}
