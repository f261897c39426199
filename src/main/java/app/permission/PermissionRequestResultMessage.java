/*
 * Joins a permission and its request result into one log line when invoked; both are rendered
 * through string concatenation.
 */
package app.permission;

import com.urbanairship.permission.Permission;
import com.urbanairship.permission.PermissionRequestResult;

import kotlin.jvm.functions.Function0;

/**
 * Builds the log message for a permission request result.
 */
public final class PermissionRequestResultMessage implements Function0<String> {
    public final Permission permission;
    public final PermissionRequestResult result;

    public PermissionRequestResultMessage(Permission permission, PermissionRequestResult result) {
        this.permission = permission;
        this.result = result;
    }

    @Override
    public String invoke() {
        // A null field prints as null, for example "Permission null request result: null".
        return "Permission " + permission + " request result: " + result;
    }
}
