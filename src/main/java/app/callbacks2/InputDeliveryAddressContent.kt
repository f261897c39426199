package app.callbacks2

/**
 * A query map of the API clients: each name holds a list of values; the constructor takes the
 * initial capacity.
 */
class InputDeliveryAddressContent(initialCapacity: Int) : LinkedHashMap<String, List<String>>(initialCapacity)
