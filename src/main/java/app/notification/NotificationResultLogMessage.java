/*
 * Lazily builds the log line for a finished notification intent. With the captured Unit, invoke
 * yields "Finished processing notification intent with result kotlin.Unit."
 */
package app.notification;

import com.urbanairship.push.NotificationProxyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationResultLogMessage implements Function0 {
  public final Unit result;

  public NotificationResultLogMessage(Unit result) {
    this.result = result;
  }

  @Override
  public final Object invoke() {
    int i = NotificationProxyReceiver.b;
    return "Finished processing notification intent with result " + result + ".";
  }
}
