/*
 * Stand-in for the store's billing service (not rebuilt): it completes no purchase and knows of none,
 * so every user is unpaid. Only a test's own call to setPaid makes it answer otherwise.
 */
package standin;

public final class StoreBilling {
  private static boolean paid;

  private StoreBilling() {
  }

  /** Whether the user already owns the product. */
  public static synchronized boolean isPurchased(String productId) {
    return paid;
  }

  /** Buys the product; true when the store charged for it. */
  public static synchronized boolean purchase(String productId) {
    return paid;
  }

  public static synchronized void setPaid(boolean value) {
    paid = value;
  }
}
