/*
 * Carries a single goal id, as a long, for a goal update.
 */
package yml.fs.com.learningapp.models;

public class GoalUpdateRequest {
    private long goalId;

    public long getGoalId() {
        return goalId;
    }

    public void setGoalId(long goalId) {
        this.goalId = goalId;
    }
}
