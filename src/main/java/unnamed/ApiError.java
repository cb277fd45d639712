package unnamed;

/**
 * A failed API call: the HTTP status (0 when no response arrived) and the server's or the
 * network's message.
 */
public class ApiError {

    /**
     * 0 when the call failed without a response; otherwise the HTTP status, e.g. 404.
     */
    private final int code;
    private final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /**
     * Can be the text "null" when the failure carried no message.
     */
    public String getMessage() {
        return message;
    }
}
