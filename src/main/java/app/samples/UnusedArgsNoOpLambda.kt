/*
 * A two-string callback that ignores both arguments and returns Unit.
 */
package app.samples

internal val UnusedArgsNoOp: (String, String) -> Unit = { _, _ -> }
