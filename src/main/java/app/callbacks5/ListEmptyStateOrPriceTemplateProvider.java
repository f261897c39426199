/*
 * Lazily supplies, by kind, the empty-list state's child serializer for kind 0 or the price
 * template serializer for any other kind.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.search.model.PriceTemplate;
import com.caltano.platform.ui.componentCore.SwiftlyListEmptyStateViewState;

import kotlin.jvm.functions.Function0;

public final class ListEmptyStateOrPriceTemplateProvider implements Function0 {
   public final int kind;

   public ListEmptyStateOrPriceTemplateProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyListEmptyStateViewState.childSerializer();
         break;
      // Kind is final, so one instance returns from the same branch on every invoke.
      default:
         result = PriceTemplate.getSerializer();
      }

      return result;
   }
}
