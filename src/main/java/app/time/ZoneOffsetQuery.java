/*
 * Extracts the zone offset from any temporal object. ZoneOffset.from throws DateTimeException when
 * the temporal holds no offset.
 */
package app.time;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class ZoneOffsetQuery implements TemporalQuery<ZoneOffset> {
  @Override
  public ZoneOffset queryFrom(TemporalAccessor temporal) {
    return ZoneOffset.from(temporal);
  }
}
