/*
 * Wraps the IapAction the purchase screen should take next.
 */
package unnamed

data class IapResult(val type: IapAction)
