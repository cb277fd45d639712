/*
 * Wraps an ArrayList of GoalData under data; it does not implement IDataModel.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class GoalsResponse {
    private ArrayList<GoalData> data;

    public ArrayList<GoalData> getData() {
        return data;
    }

    public void setData(ArrayList<GoalData> data) {
        this.data = data;
    }
}
