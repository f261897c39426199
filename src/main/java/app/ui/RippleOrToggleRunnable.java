/*
 * Runnable that dispatches on a type code over one View: 0 casts it to RippleHostView and passes
 * it to RippleHostView.a, and any other code casts it to DidomiToggle and passes it to al_2.d.
 */
package app.ui;

import android.view.View;

import androidx.compose.material.ripple.RippleHostView;

import io.didomi.sdk.al_2;
import io.didomi.sdk.view.mobile.DidomiToggle;

public final class RippleOrToggleRunnable implements Runnable {
   public final int type;
   public final View view;

   public RippleOrToggleRunnable(View view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final void run() {
      int type = this.type;
      View view = this.view;
      switch(type) {
      case 0:
         RippleHostView.a((RippleHostView)view);
         break;
      default:
         al_2.d((DidomiToggle)view);
      }

   }
}
