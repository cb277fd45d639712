/*
 * Holds a list of Badge objects under data; the list is stored and returned by reference and is
 * null until set.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class BadgeData implements IDataModel {
    private ArrayList<Badge> data;

    public ArrayList<Badge> getData() {
        return data;
    }

    public void setData(ArrayList<Badge> data) {
        this.data = data;
    }
}
