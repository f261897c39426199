/*
 * Runnable that delivers a result already known without starting any activity: it reads the
 * SynchronousResult's value and passes it to the activity result registry under the stored request
 * code.
 */
package app.callbacks;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import java.io.Serializable;

public final class SynchronousResultDispatcher implements Runnable {
   public final ComponentActivity$activityResultRegistry$1 registry;
   public final int requestCode;
   public final ActivityResultContract.SynchronousResult result;

   public SynchronousResultDispatcher(ComponentActivity$activityResultRegistry$1 registry, int requestCode, ActivityResultContract.SynchronousResult result) {
      this.registry = registry;
      this.requestCode = requestCode;
      this.result = result;
   }

   @Override
   public final void run() {
      // The value is read only when the runnable runs and is passed on as is, null included.
      Serializable value = this.result.a;
      this.registry.dispatchResult(this.requestCode, value);
   }
}
