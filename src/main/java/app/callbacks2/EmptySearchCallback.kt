package app.callbacks2

/**
 * A tap that does nothing: the coupon category menu's search icon while search is off.
 */
class EmptySearchCallback(@JvmField val `$id`: Int) : () -> Unit {
    override fun invoke() = Unit
}
