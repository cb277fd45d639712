/*
 * Carries one LoginStatus outcome of the login flow.
 */
package unnamed;

public class LoginResult {

    private final LoginStatus status;

    public LoginResult(LoginStatus status) {
        this.status = status;
    }

    public LoginStatus getStatus() {
        return status;
    }
}
