/*
 * An external event with no fields, kept as a static instance built when the class loads.
 */
package com.caltano.platform.feature.deals.ui.navigation;

import com.caltano.platform.framework.mvi.ExternalEvent;

public final class DealsStart$StartDealsHome implements ExternalEvent {
   public static final DealsStart$StartDealsHome INSTANCE;

   static {
      DealsStart$StartDealsHome instance = new DealsStart$StartDealsHome();
      INSTANCE = instance;
   }
}
