package co

import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import org.koin.core.module.Module

/**
 * The permission controller that the screens ask Koin for, over the moko PermissionsController.
 */
class PermissionSupportModuleDeclaration(val id: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { MobileSwiftlyPermissionController(get()) }
    }
}
