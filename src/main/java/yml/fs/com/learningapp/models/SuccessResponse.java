package yml.fs.com.learningapp.models;

/**
 * Plain acknowledgement of a request.
 */
public class SuccessResponse implements IDataModel {
    /**
     * There is no setter. The value can only be written by code that fills the field directly,
     * such as reflection.
     */
    private String successMessage;

    public String getSuccessMessage() {
        return successMessage;
    }
}
