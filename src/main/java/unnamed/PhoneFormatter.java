package unnamed;

/**
 * Turns a typed phone number into the digits the login sends, e.g. "(11) 99999-0000" into
 * "11999990000".
 */
public class PhoneFormatter {

    /**
     * Keeps every digit with no 11-digit cap. A null phone throws.
     */
    public static String format(String phone) {
        return phone.replaceAll("\\D+", "");
    }
}
