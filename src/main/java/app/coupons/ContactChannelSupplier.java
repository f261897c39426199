/*
 * Adapts two one-argument callbacks behind Kotlin's Function1, using the kind fixed at
 * construction to decide how owner, argument and the invoke parameter are cast. Kind 0 reads the
 * parameter as a Boolean and, when it is true, sends an ordering intent with the captured order's
 * id to the view model. Other kinds pass all three values to a static method on the channels
 * provider and return its result.
 */
package app.coupons;

import com.caltano.platform.domain.loyalty.models.coupons.CouponOrderDisplay;
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel;
import com.caltano.platform.ui.loyalty.coupons.CouponsListIntent.OnRefineSheetOrderingClicked;
import com.caltano.platform.ui.loyalty.coupons.CouponsListIntent;
import com.caltano.platform.ui.loyalty.coupons.DefaultCouponsListViewModel;
import com.urbanairship.contacts.ContactChannel;
import com.urbanairship.contacts.ContactChannelMutation.Disassociated;
import com.urbanairship.contacts.ContactChannelMutation;
import com.urbanairship.contacts.ContactChannelsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 needs a DefaultCouponsListViewModel owner and a CouponOrderDisplay argument; other kinds
 * need a ContactChannelsProvider, a ContactChannelMutation.Disassociated and a ContactChannel
 * value.
 */
public final class ContactChannelSupplier implements Function1 {
   public final int kind;
   /**
    * Cast on every invoke according to kind, so a type mismatch throws ClassCastException at call
    * time, not at construction.
    */
   public final Object owner;
   public final Object argument;

   public ContactChannelSupplier(int kind, Object owner, Object argument) {
      this.kind = kind;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.kind) {
      case 0:
         BaseSwiftlyMviModel model = (DefaultCouponsListViewModel)this.owner;
         CouponOrderDisplay order = (CouponOrderDisplay)this.argument;
         // Unboxing needs a non-null Boolean, and null throws NullPointerException. False leaves
         // the model untouched but still returns Unit.
         if(((Boolean)value).booleanValue()) {
            String orderId = order.getId();
            model.onIntent(new CouponsListIntent.OnRefineSheetOrderingClicked(orderId));
         }

         result = Unit.INSTANCE;
         break;
      default:
         result = ContactChannelsProvider.a((ContactChannelsProvider)this.owner, (ContactChannelMutation.Disassociated)this.argument, (ContactChannel)value);
      }

      return result;
   }
}
