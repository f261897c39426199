/*
 * Puts two unrelated deferred actions behind one Function0, chosen by the kind fixed at
 * construction; the payload's type must match that kind, or the cast in invoke throws
 * ClassCastException.
 */
package swiftly.alert;

import com.urbanairship.android.layout.model.PagerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 invokes the optional callback; any other kind builds a duplicate-item message.
 */
public final class AlertCallbackOrDuplicateMessage implements Function0 {

   public final int kind;
   public final Object payload;

   public AlertCallbackOrDuplicateMessage(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

    @Override
    public final Object invoke() {

       int k = this.kind;
        Object p = this.payload;

        switch (k) {
            case 0: {
                Function0 o = (Function0)p;
                // A null callback is allowed, and kind 0 then just returns Unit.
                if (o != null) {
                    o.invoke();
                }

                return Unit.INSTANCE;
            }
            default: {
                PagerModel.Item item = (PagerModel.Item)p;
                // Returns a String rather than Unit, and a null payload yields "Trying to add a
                // duplicate null".
                return  "Trying to add a duplicate " + item;
            }
        }
    }

}
