/*
 * An Intent with no fields, held in one static instance built when the class loads; with nothing
 * to store, every instance means the same.
 */
package com.caltano.platform.feature.deals.presentation.restricted;

import com.caltano.platform.framework.mvi.Intent;

public final class DealsHomeRestrictedIntent$AgeVerificationToastShown implements Intent {
   public static final DealsHomeRestrictedIntent$AgeVerificationToastShown INSTANCE;

   static {
      DealsHomeRestrictedIntent$AgeVerificationToastShown instance = new DealsHomeRestrictedIntent$AgeVerificationToastShown();
      INSTANCE = instance;
   }
}
