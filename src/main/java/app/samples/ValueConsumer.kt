package app.samples

// Callbacks that ignore the value they receive.
internal val booleanConsumer: (Boolean) -> Unit = {}

/**
 * A no-op like booleanConsumer; the received value is discarded.
 */
internal val stringConsumer: (String) -> Unit = {}

internal val intConsumer: (Int) -> Unit = {}
