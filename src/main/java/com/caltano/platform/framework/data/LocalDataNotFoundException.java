/*
 * Checked exception that carries a message and an underlying cause, so callers must catch or
 * declare it.
 */
package com.caltano.platform.framework.data;

public final class LocalDataNotFoundException extends Exception {
  public LocalDataNotFoundException(String message, Throwable cause) {
    super(message, cause);
  }
}
