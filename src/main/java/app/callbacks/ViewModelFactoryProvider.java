/*
 * Zero-argument function that dispatches on a type code over three actions: 0 builds a
 * SavedStateViewModelFactory for the target activity, 1 fetches the saved-state handles view model
 * from the target ViewModelStoreOwner, and any other code returns ComposerImpl.c of the target.
 */
package app.callbacks;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {
   public final int type;
   public final Object target;

   public ViewModelFactoryProvider(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      Object target = this.target;
      switch(type) {
      case 0:
         ComponentActivity activity = (ComponentActivity)target;
         Application application = activity.getApplication();
         // The launch intent's extras become the factory's default arguments; if the activity has
         // no intent, null is passed instead.
         return new SavedStateViewModelFactory(application, activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
      case 1:
         return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner)target);
      default:
         return ComposerImpl.c((ComposerImpl)target);
      }
   }
}
