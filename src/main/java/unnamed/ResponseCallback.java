package unnamed;

/**
 * Outcome of an API call, delivered on the main thread.
 */
public interface ResponseCallback<T> {

    /**
     * Both methods may touch views directly, since calls arrive on the main thread.
     */
    void onSuccess(T response);

    void onFailure(ApiError error);
}
