package pager

/**
 * Supplies the Int stored at position 2 of [values].
 */
private class PageIndexSupplier(private val values: List<Any?>) : () -> Int {
    /**
     * Throws when values has fewer than three items or item 2 is not a non-null Int.
     */
    override fun invoke(): Int = values[2] as Int
}
