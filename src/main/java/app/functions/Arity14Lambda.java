/*
 * Implements a fourteen-argument Kotlin function whose invoke ignores every argument it receives
 * and returns null.
 */
package app.functions;

public final class Arity14Lambda implements kotlin.jvm.functions.Function14 {
  public Arity14Lambda() {}

  @Override
  public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13) {
    return null;
  }
}
