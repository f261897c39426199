package di.stores

/**
 * Receiver of the stores module builders in this package (`storesApiFactory()` and the others).
 */
object StoresModuleFactory
