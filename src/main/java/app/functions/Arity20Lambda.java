/*
 * Implements a twenty-argument Kotlin function type whose invoke ignores every one of the
 * arguments it receives and simply returns null.
 */
package app.functions;

public final class Arity20Lambda implements kotlin.jvm.functions.Function20 {
  public Arity20Lambda() {}

  @Override
  public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17, Object arg18, Object arg19) {
    return null;
  }
}
