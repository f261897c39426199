/*
 * Index 0 returns the icon serializer of the arrow, text and subtitle row state; any other index
 * returns the ReceiptSubmissionGalleryContent companion serializer.
 */
package app.callbacks5;

import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryViewState;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryContent;

public final class RowArrowOrReceiptGalleryFunction implements Function0 {
   /**
    * Read each time invoke runs; 0 is the only explicit case.
    */
   public final int index;

   public RowArrowOrReceiptGalleryFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 0:
            result = SwiftlyRowViewState.WithArrowTextAndSubtitle.iconSerializer();
            break;
         // Negative and large indexes land here as well.
         default:
            result = ReceiptSubmissionGalleryContent.Companion.serializer();
      }

      return result;
   }
}
