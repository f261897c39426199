/*
 * Returns the ads-arguments serializer for kind 0 and, for every other kind, a polymorphic
 * serializer keyed on the Kotlin class of Function1.
 */
package app.coupons;

import com.caltano.platform.presentation.ads.AdsArguments;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataDisplayMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class CarouselValueSupplier implements Function0 {
   public final int kind;

   public CarouselValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = AdsArguments.Companion.serializer();
         break;
      default:
         // Reflection.getOrCreateKotlinClass turns the Java Function1 class into the KClass that
         // PolymorphicSerializer takes as its base class; a new serializer instance is built on
         // each call.
         result = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
      }

      return result;
   }
}
