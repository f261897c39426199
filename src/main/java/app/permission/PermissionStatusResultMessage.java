package app.permission;

import com.urbanairship.permission.Permission;
import com.urbanairship.permission.PermissionStatus;

import kotlin.jvm.functions.Function0;

/**
 * Builds the log message for a permission request that ended in a status.
 */
public final class PermissionStatusResultMessage implements Function0<String> {
    public final Permission permission;
    public final PermissionStatus status;

    public PermissionStatusResultMessage(Permission permission, PermissionStatus status) {
        this.permission = permission;
        this.status = status;
    }

    /**
     * Both values are captured at construction; each appears through its own string form.
     */
    @Override
    public String invoke() {
        return "Permission " + permission + " request result: " + status;
    }
}
