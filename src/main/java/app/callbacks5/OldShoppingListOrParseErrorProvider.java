/*
 * Returns, by kind, either the old shopping list's second child serializer (kind 0) or, for any
 * other kind, a fixed message stating that an experiment result failed to parse.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;

import kotlin.jvm.functions.Function0;

public final class OldShoppingListOrParseErrorProvider implements Function0 {
   public final int kind;

   public OldShoppingListOrParseErrorProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = SwiftlyEditableListViewState.OldShoppingList.secondChildSerializer();
         break;
      default:
         result = "Failed to parse ExperimentResult";
      }

      return result;
   }
}
