package unnamed;

/** One answer of the session or the backend: what it is, its data, and the HTTP status (0 without one). */
public class LoginResponse {

    private final ResultCode resultCode;
    private final String data;
    private final int statusCode;

    /**
     * All fields are final; an answer never changes once made.
     */
    public LoginResponse(ResultCode resultCode, String data, int statusCode) {
        this.resultCode = resultCode;
        this.data = data;
        this.statusCode = statusCode;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public String getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
