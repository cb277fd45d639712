/*
 * Receives the outcome of RequirementChecker.check: connected or not.
 */
package unnamed;

public interface RequirementCallback {

    void onSuccess();

    void onFailure();
}
