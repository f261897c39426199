/*
 * Contract for objects that expose a non-null ScreenRoute together with a non-null URI string.
 */
package com.caltano.platform.framework.config.tordatec;

import org.jetbrains.annotations.NotNull;

public interface TordaTec {
  @NotNull
  ScreenRoute getRoute();

  @NotNull
  String getUri();
}
