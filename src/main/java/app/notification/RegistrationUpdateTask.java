/*
 * Defers a call to updateRegistration on pushManager.g until run, so the call can be handed to
 * anything that accepts a Runnable.
 */
package app.notification;

import com.urbanairship.push.PushManager;

public final class RegistrationUpdateTask implements Runnable {
  public final PushManager pushManager;

  public RegistrationUpdateTask(PushManager pushManager) {
    this.pushManager = pushManager;
  }

  @Override
  public final void run() {
    pushManager.g.updateRegistration();
  }
}
