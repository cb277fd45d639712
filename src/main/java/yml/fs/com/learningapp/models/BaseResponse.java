package yml.fs.com.learningapp.models;

/**
 * Generic wrapper holding one payload of type T in data; the field is package-private, so code in
 * the same package can reach it without the accessors.
 */
public class BaseResponse<T> {
    T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
