/*
 * On invoke(), passes fixed text, the stored group name and a closing parenthesis to
 * Concat3.concat, whose return value is the result.
 */
package app.automation.engine;

import strings.Concat3;

import kotlin.jvm.functions.Function0;

public final class CancelGroupLog implements Function0 {
    public final String group;

    public CancelGroupLog(String group) {
        this.group = group;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Concat3.concat("Cancelling schedules with group ", this.group, ")");
    }
}
