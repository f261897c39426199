/*
 * An external event carrying one flag, which is the only thing equals, hashCode and toString look
 * at, so two events with the same flag are interchangeable.
 */
package com.caltano.platform.feature.deals.presentation.navigation;

import com.exponea.sdk.manager.b_2;
import com.caltano.platform.framework.mvi.ExternalEvent;

import org.jetbrains.annotations.NotNull;

public final class RestrictedDealsStart implements ExternalEvent {
   public final boolean shouldShowEAIVSuccess;

   public RestrictedDealsStart(boolean shouldShowEAIVSuccess) {
      this.shouldShowEAIVSuccess = shouldShowEAIVSuccess;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once; otherwise only another RestrictedDealsStart holding
      // the same flag is equal, and null fails the instanceof test.
      if (this != other) {
         if (other instanceof RestrictedDealsStart) {
            RestrictedDealsStart start = (RestrictedDealsStart)other;
            if (this.shouldShowEAIVSuccess == start.shouldShowEAIVSuccess) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Hashes the flag alone, in line with equals, so events that are equal share a hash.
      return Boolean.hashCode(this.shouldShowEAIVSuccess);
   }

   @Override
   @NotNull
   public String toString() {
      boolean value = this.shouldShowEAIVSuccess;
      return b_2.a("RestrictedDealsStart(shouldShowEAIVSuccess=", ")", value);
   }
}
