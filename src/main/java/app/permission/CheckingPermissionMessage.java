/*
 * Defers building the text until invoked. The permission is then turned into text by string
 * concatenation, so a null permission shows as null.
 */
package app.permission;

import com.urbanairship.permission.Permission;

import kotlin.jvm.functions.Function0;

/**
 * Builds the log message for a permission status check.
 */
public final class CheckingPermissionMessage implements Function0<String> {
    public final Permission permission;

    public CheckingPermissionMessage(Permission permission) {
        this.permission = permission;
    }

    @Override
    public String invoke() {
        return "Checking permission status for " + permission;
    }
}
