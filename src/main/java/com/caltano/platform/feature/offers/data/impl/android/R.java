package com.caltano.platform.feature.offers.data.impl.android;

public final class R {

  private R() {
  }
}
