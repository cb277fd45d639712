package yml.fs.com.learningapp.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Model containing two lists: interests to add and interests to remove
 */
public class SelectedCategories implements IDataModel {
    /**
     * Serialized under the wire name "addInterests", so renaming the field leaves the JSON
     * unchanged.
     */
    @SerializedName("addInterests")
    private ArrayList<Integer> selectedInterest;
    /**
     * Serialized as "removeInterests"; either list may be null when nothing was removed.
     */
    @SerializedName("removeInterests")
    private ArrayList<Integer> removedInterest;

    public ArrayList<Integer> getSelectedInterest() {
        return selectedInterest;
    }

    public void setSelectedInterest(ArrayList<Integer> selectedInterest) {
        this.selectedInterest = selectedInterest;
    }

    public ArrayList<Integer> getRemovedInterest() {
        return removedInterest;
    }

    public void setRemovedInterest(ArrayList<Integer> removedInterest) {
        this.removedInterest = removedInterest;
    }

    /**
     * returns if the object holds any data
     *
     * @return true if both the lists inside the object are null or empty otherwise false
     */
    public boolean isEmpty() {
        // A null list counts as empty, so a freshly built object with no lists set reports true.
        return (selectedInterest == null || selectedInterest.isEmpty()) &&
                (removedInterest == null || removedInterest.isEmpty());
    }
}
