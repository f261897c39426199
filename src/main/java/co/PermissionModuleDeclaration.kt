package co

import com.caltano.platform.permissions.koin.AndroidSwiftlyPermissionKoinModuleProvider
import org.koin.core.module.Module

/**
 * The permission module: hands the permission module provider the start built on to Koin.
 */
class PermissionModuleDeclaration(
    val provider: AndroidSwiftlyPermissionKoinModuleProvider,
    val id: Int,
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { provider }
    }
}
