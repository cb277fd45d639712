/*
 * Holds string predicates that each return false for null. Carrier and product names are
 * lowercased with Locale.ROOT and matched against fixed lists, so "Learning" passes both checks.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class StringChecks {

    private static final List<String> CARRIERS = Arrays.asList("vivo", "vivob2b", "tim", "oi", "hero", "learning");
    private static final List<String> PRODUCTS = Arrays.asList("funambol", "security", "learning");

    private StringChecks() {
    }

    public static boolean isValidCarrier(String carrier) {
        return carrier != null && CARRIERS.contains(carrier.toLowerCase(Locale.ROOT));
    }

    public static boolean isValidProduct(String product) {
        return product != null && PRODUCTS.contains(product.toLowerCase(Locale.ROOT));
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public static boolean isPresent(String value) {
        return isNotEmpty(value);
    }

    /**
     * Blank means empty after trim, which strips every character up to U+0020; isPresent and
     * hasText only delegate to the two checks above.
     */
    public static boolean isNotBlank(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public static boolean hasText(String value) {
        return isNotBlank(value);
    }
}
