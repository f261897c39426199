/*
 * Consumer for SurfaceRequest results: each accepted result is logged under the SurfaceViewImpl
 * tag, then the held implementation, when not null, is told through onSurfaceNotInUse.
 */
package app.camera;

import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.SurfaceRequest.Result;
import androidx.camera.view.g_2;
import androidx.core.util.Consumer;

public final class SurfaceReleaseConsumer implements Consumer {
   public final g_2 implementation;

   public SurfaceReleaseConsumer(g_2 implementation) {
      this.implementation = implementation;
   }

   @Override
   public final void accept(Object value) {
      SurfaceRequest.Result result = (SurfaceRequest.Result)value;
      String tag = "SurfaceViewImpl";
      Logger.d(tag, "Safe to release surface.");
      g_2 implementation = this.implementation;
      // A null implementation still gets the log line but no callback.
      if (implementation != null) {
         implementation.onSurfaceNotInUse();
      }

   }
}
