/*
 * The next step of the purchase screen, carried by IapResult.
 */
package unnamed

enum class IapAction {
    HOME,
    RECOVER,
    PURCHASE_NOW
}
