/*
 * Stateless CompleteAccountAction case that is used through the shared INSTANCE. Any object of
 * this class is equal to any other, and toString gives the fixed case name.
 */
package com.caltano.platform.domain.auth.model;

import org.jetbrains.annotations.NotNull;

public final class CompleteAccountAction$None extends CompleteAccountAction {
  public static final CompleteAccountAction$None INSTANCE = new CompleteAccountAction$None();

  @Override
  public final boolean equals(Object p0) {
    if (this == p0) return true;
    if (!(p0 instanceof CompleteAccountAction$None)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // This constant hash matches the type-only equality check above.
    return 83407357;
  }

  @Override
  @NotNull
  public final String toString() {
    return "None";
  }
}
