/*
 * Builds message text pairing an Airship input validation result with the request it answers,
 * assembled only when invoke() runs.
 */
package validation;

import com.urbanairship.inputvalidation.AirshipInputValidation;

import kotlin.jvm.functions.Function0;

public final class InputValidationResultMessage implements Function0 {
    public final AirshipInputValidation.Result result;
    public final AirshipInputValidation.Request request;

    public InputValidationResultMessage(AirshipInputValidation.Result result, AirshipInputValidation.Request request) {
        this.result = result;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both parts use their toString(), and a null field prints as "null" rather than failing.
        return "Result " + this.result + " for request " + this.request;
    }
}
