/*
 * Holds the available interest entries, a success message and the set of interest ids the user
 * picked.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;
import java.util.HashSet;

import com.google.gson.annotations.SerializedName;

public class InterestData implements IDataModel {
    @SerializedName("interestInfo")
    private ArrayList<InterestInfo> interestInfo;
    private String successMessage;
    /**
     * Gson reads the "user_interests" array into this HashSet, so a repeated id is kept only once
     * and the order of the array is not preserved.
     */
    @SerializedName("user_interests")
    private HashSet<Integer> userSelectedInterest;

    public ArrayList<InterestInfo> getInterestInfo() {
        return interestInfo;
    }

    public void setInterestInfo(ArrayList<InterestInfo> interestInfo) {
        this.interestInfo = interestInfo;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public HashSet<Integer> getUserSelectedInterest() {
        return userSelectedInterest;
    }

    public void setUserSelectedInterest(HashSet<Integer> userSelectedInterest) {
        this.userSelectedInterest = userSelectedInterest;
    }
}
