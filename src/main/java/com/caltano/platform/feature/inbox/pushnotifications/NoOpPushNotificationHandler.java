/*
 * Push notification handler whose four methods all do nothing, so calls to register, opt in, opt
 * out and start have no effect.
 */
package com.caltano.platform.feature.inbox.pushnotifications;

public final class NoOpPushNotificationHandler implements PushNotificationHandler {

  @Override
  public void registerPushToken() {}

  @Override
  public void setOptIn() {}

  @Override
  public void setOptOut() {}

  @Override
  public void start() {}
}
