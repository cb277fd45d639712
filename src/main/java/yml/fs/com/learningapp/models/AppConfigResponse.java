/*
 * Wrapper holding one AppConfiguration under data, with plain accessors and no logic.
 */
package yml.fs.com.learningapp.models;

public class AppConfigResponse {
    private AppConfiguration data;

    public AppConfiguration getData() {
        return data;
    }

    public void setData(AppConfiguration data) {
        this.data = data;
    }
}
