/*
 * Fieldless external event for starting messages, given value semantics by hand. Any two instances
 * are equal, they share one fixed hash code, and toString prints the short name.
 */
package com.caltano.platform.feature.inbox.presentation.navigation;

import com.caltano.platform.framework.mvi.ExternalEvent;

import org.jetbrains.annotations.NotNull;

public final class InboxStartEvent$StartMessages implements ExternalEvent {

  public static final InboxStartEvent$StartMessages INSTANCE = new InboxStartEvent$StartMessages();

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any other instance of this class counts as equal, because it holds no state to compare.
    if (!(o instanceof InboxStartEvent$StartMessages)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 1042660440;
  }

  @Override
  @NotNull
  public String toString() {
    return "StartMessages";
  }
}
