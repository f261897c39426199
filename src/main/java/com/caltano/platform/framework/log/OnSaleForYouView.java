/*
 * Analytics event "on_sale_for_you_view" carrying a result count, kept as a field and also sent as
 * a string parameter; equality and hashing depend only on that count.
 */
package com.caltano.platform.framework.log;

import java.util.Collections;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class OnSaleForYouView extends AnalyticsEvent {
  public final int numberResultsReturned;

  /**
   * The count becomes the one parameter "numberResultsReturned" as decimal text, so 12 is stored
   * as "12" and -5 as "-5"; the LinkedHashMap copy makes the stored map mutable.
   */
  public OnSaleForYouView(int numberResultsReturned) {
    super(
        "on_sale_for_you_view",
        new LinkedHashMap<>(Collections.singletonMap(
            "numberResultsReturned",
            String.valueOf(numberResultsReturned)
        ))
    );
    this.numberResultsReturned = numberResultsReturned;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OnSaleForYouView)) return false;
    OnSaleForYouView that = (OnSaleForYouView) o;
    return numberResultsReturned == that.numberResultsReturned;
  }

  /**
   * Integer.hashCode returns the int itself, so an event with 12 results hashes to 12, which keeps
   * equal counts hashing alike.
   */
  @Override
  public int hashCode() {
    return Integer.hashCode(numberResultsReturned);
  }

  @NotNull
  @Override
  public String toString() {
    return "OnSaleForYouView(" +
        "numberResultsReturned=" + numberResultsReturned +
    ")";
  }
}
