/*
 * Lazily builds the log message for a MessageCriteria parse failure. The JSON is turned into text
 * through string concatenation only when invoke runs.
 */
package app.message;

import com.urbanairship.json.JsonMap;

import kotlin.jvm.functions.Function0;

public final class MessageCriteriaParseErrorMessage implements Function0 {
  public final JsonMap criteriaJson;

  public MessageCriteriaParseErrorMessage(JsonMap criteriaJson) {
    this.criteriaJson = criteriaJson;
  }

  @Override
  public final Object invoke() {
    return "failed to parse MessageCriteria from json " + criteriaJson;
  }
}
