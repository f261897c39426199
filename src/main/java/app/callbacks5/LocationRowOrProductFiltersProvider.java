/*
 * Returns a serializer selected by kind: the location row's child serializer for kind 0, or the
 * product filters serializer otherwise.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.search.model.ProductFilters;
import com.caltano.platform.ui.componentCore.SwiftlyLocationRowViewState;

import kotlin.jvm.functions.Function0;

public final class LocationRowOrProductFiltersProvider implements Function0 {
   public final int kind;

   public LocationRowOrProductFiltersProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyLocationRowViewState.childSerializer();
         break;
      // Any kind other than 0 reaches this branch, including negative values.
      default:
         result = ProductFilters.getSerializer();
      }

      return result;
   }
}
