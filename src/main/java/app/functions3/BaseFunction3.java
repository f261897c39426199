/*
 * Abstract base for three-argument Kotlin function objects; it declares no members of its own.
 */
package app.functions3;

import kotlin.jvm.functions.Function3;

public abstract class BaseFunction3 implements Function3 {
}
