/*
 * Pairs some statuses with a backend error string so that fromError can look them up.
 */
package unnamed;

/** Outcomes of the PIN flow; the backend's error codes map to the ones that carry one. */
public enum LoginStatus {
    SUCCESS_AUTHENTICATED,
    SUCCESS_REQUEST_PIN,
    ERROR_MSISDN("invalid_msisdn"),
    ERROR_TOKEN,
    ERROR_INVALID_TRANSACTION_ID("invalid_transaction"),
    ERROR_EXPIRED_TRANSACTION_ID("expired_transaction"),
    ERROR_INVALID_TRANSACTION_ID_PINCODE("invalid_pincode"),
    ERROR_AUTHENTICATION_FAILED,
    ERROR_SERVER,
    UNKNOWN_STATE,
    INVALID_COUNT_PINCODE,
    ERROR_AUTHORIZATION("unauthorized"),
    LOGIN_NOT_AUTHORIZED("not_authorized"),
    LOGIN_NOT_AUTHORIZED_VIVO("not_authorized_vivo");

    private final String error;

    /**
     * Statuses declared without an error string get null, and fromError skips them.
     */
    LoginStatus() {
        this(null);
    }

    LoginStatus(String error) {
        this.error = error;
    }

    /**
     * A linear search over values(): "expired_transaction" gives ERROR_EXPIRED_TRANSACTION_ID,
     * while a null or unmatched error gives UNKNOWN_STATE.
     */
    static LoginStatus fromError(String error) {
        for (LoginStatus status : values()) {
            if (status.error != null && status.error.equals(error)) {
                return status;
            }
        }
        return UNKNOWN_STATE;
    }
}
