/*
 * Implements a seventeen-argument Kotlin function type whose invoke ignores every argument it
 * receives and simply returns null.
 */
package app.functions;

public final class Arity17Lambda implements kotlin.jvm.functions.Function17 {
  public Arity17Lambda() {}

  @Override
  public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16) {
    return null;
  }
}
