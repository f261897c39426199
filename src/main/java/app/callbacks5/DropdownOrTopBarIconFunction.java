package app.callbacks5;

import com.caltano.platform.ui.componentCore.DropdownMenuItem;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;

import kotlin.jvm.functions.Function0;

public final class DropdownOrTopBarIconFunction implements Function0 {
   public final int index;

   public DropdownOrTopBarIconFunction(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Only index 0 selects the dropdown click serializer. Every other index returns the trailing
      // icon's semantic serializer.
      switch (this.index) {
         case 0:
            result = DropdownMenuItem.onClickSerializer();
            break;
         default:
            result = TopBarTrailingContent.Icon.semanticIconSerializer();
      }

      return result;
   }
}
