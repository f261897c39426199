/*
 * Runnable that reports a failed IntentSender launch back through the activity result registry. It
 * builds an Intent with the INTENT_SENDER_REQUEST action and the SendIntentException as an extra,
 * then dispatches that Intent for the stored request code.
 */
package app.callbacks;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;

public final class IntentSenderErrorDispatcher implements Runnable {
   public final IntentSender.SendIntentException exception;
   public final ComponentActivity$activityResultRegistry$1 registry;
   public final int requestCode;

   public IntentSenderErrorDispatcher(ComponentActivity$activityResultRegistry$1 registry, int requestCode, IntentSender.SendIntentException exception) {
      this.registry = registry;
      this.requestCode = requestCode;
      this.exception = exception;
   }

   @Override
   public final void run() {
      Intent intent = (new Intent()).setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception);
      // Result code 0 is Activity.RESULT_CANCELED, so the launch is reported as cancelled.
      this.registry.dispatchResult(this.requestCode, 0, intent);
   }
}
