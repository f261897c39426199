/*
 * Returns, by the constructor's index, a new polymorphic serializer over Function0 (0) or
 * Function1 (1), the bonus-offer decorator companion serializer (2), or a fixed message string for
 * any other index.
 */
package app.callbacks5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferDecorator;
import com.caltano.platform.ui.componentCore.ModalButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;

import kotlin.jvm.functions.Function0;

public final class ModalButtonOrSearchBarOrDecoratorFunction implements Function0 {
   /**
    * Never changes after construction, so repeated invoke calls on one instance take the same
    * branch.
    */
   public final int index;

   public ModalButtonOrSearchBarOrDecoratorFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            // For indexes 0 and 1, a new PolymorphicSerializer is allocated on each call, so two
            // calls never return the same object.
            result = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class));
            break;
         case 1:
            result = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            break;
         case 2:
            result = BonusOfferDecorator.Companion.serializer();
            break;
         // Indexes outside 0 to 2 return this String instead of a serializer.
         default:
            result = "Unable to launch settings activity.";
      }

      return result;
   }
}
