/*
 * Bundles three callbacks, a multiple ad request step, an error forwarder and a banner views
 * collector, into one object whose fields are fixed once constructed.
 */
package com.caltano.platform.xandr.ext;

import app.glue.BannerViewsCollector;
import app.glue.MultipleAdRequestStep;
import app.glue.ErrorForwarder;

public final class ANMultiAdRequestExtKt$buildMultipleAdRequest$1 {

  public final MultipleAdRequestStep firstCallback;

  public final ErrorForwarder secondCallback;

  public final BannerViewsCollector thirdCallback;

  /**
   * Stores each argument as given; nothing checks for null.
   */
  public ANMultiAdRequestExtKt$buildMultipleAdRequest$1(MultipleAdRequestStep firstCallback, ErrorForwarder secondCallback, BannerViewsCollector thirdCallback) {
    this.firstCallback = firstCallback;
    this.secondCallback = secondCallback;
    this.thirdCallback = thirdCallback;
  }
}
