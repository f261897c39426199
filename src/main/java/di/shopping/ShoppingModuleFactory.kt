package di.shopping

/**
 * Receiver of the shopping module builders in this package (`addressModule()`).
 */
object ShoppingModuleFactory
