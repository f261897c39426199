/*
 * Provides a two-string callback that discards both arguments.
 */
package app.samples

internal val ignoredPairAction: (String, String) -> Unit = { _, _ -> }
