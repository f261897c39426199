/*
 * For index 0, builds a new PolymorphicSerializer over Function0; every other index returns the
 * SemanticIcon companion serializer.
 */
package app.callbacks5;

import com.caltano.platform.resources.images.SemanticIcon;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.ui.componentCore.DropdownMenuItem;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;

import kotlin.jvm.functions.Function0;

public final class DropdownOrTopBarIconFunction implements Function0 {
   /**
    * Read on each invoke; because it is final, one instance always takes the same branch.
    */
   public final int index;

   public DropdownOrTopBarIconFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            result = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class));
            break;
         // Negative and large indexes land here as well.
         default:
            result = SemanticIcon.Companion.serializer();
      }

      return result;
   }
}
