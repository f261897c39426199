/*
 * Zero-argument function that dispatches on a type code: 0 calls onBackPressed on the target
 * OnBackPressedDispatcher and returns Unit, and any other code returns the target
 * MultipleBannerAd's adsCount.
 */
package app.callbacks;

import androidx.activity.OnBackPressedDispatcher;

import com.caltano.platform.xandr.model.MultipleBannerAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressOrBannerAdProvider implements Function0 {
   public final int type;
   public final Object target;

   public BackPressOrBannerAdProvider(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      Object target = this.target;
      Object result;
      switch(type) {
      case 0:
         ((OnBackPressedDispatcher)target).onBackPressed();
         result = Unit.INSTANCE;
         break;
      // adsCount is read again on each invoke rather than cached at construction.
      default:
         result = ((MultipleBannerAd)target).adsCount;
      }

      return result;
   }
}
