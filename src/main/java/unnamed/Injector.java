/*
 * Lazily creates one AuthHelper and one ExtRefRepository, then reuses them; the synchronized
 * getters keep two threads from each creating an instance.
 */
package unnamed;

public final class Injector {

    private static AuthHelper authHelper;
    private static ExtRefRepository repository;

    private Injector() {
    }

    public static synchronized AuthHelper getAuthHelper() {
        if (authHelper == null) {
            authHelper = new AuthHelper();
        }
        return authHelper;
    }

    public static synchronized ExtRefRepository getRepository() {
        if (repository == null) {
            repository = new ExtRefRepository();
        }
        return repository;
    }
}
