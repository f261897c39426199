/*
 * A no-op callback: both address strings are accepted and ignored.
 */
package app.samples

class DeliverySavedAddressesLambda(
    
) : (String, String) -> Unit {
    override operator fun invoke(expandedAddress: String, selectedId: String) {}
}
