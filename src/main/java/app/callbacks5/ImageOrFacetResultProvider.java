/*
 * Chooses a serializer by kind. Kind 0 returns the image view's child serializer, and every other
 * kind returns the one that the facet result type creates.
 */
package app.callbacks5;

import com.caltano.platform.swiftlyservice.search.model.FacetResult;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.jvm.functions.Function0;

public final class ImageOrFacetResultProvider implements Function0 {
   public final int kind;

   public ImageOrFacetResultProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyImageViewState.childSerializer();
         break;
      // This branch covers all non-zero kinds, so a new kind value would silently reach it.
      default:
         result = FacetResult.createSerializer();
      }

      return result;
   }
}
