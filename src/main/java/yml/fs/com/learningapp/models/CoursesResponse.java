/*
 * Read-only wrapper that exposes the CategoryData found under a "data" key.
 */
package yml.fs.com.learningapp.models;

public class CoursesResponse implements IDataModel {

    private CategoryData data;

    public CategoryData getData() {
        return data;
    }

}
