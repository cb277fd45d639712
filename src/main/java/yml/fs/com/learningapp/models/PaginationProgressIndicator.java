/*
 * Declares no fields or methods; only its type sets it apart from other IDataModel instances.
 */
package yml.fs.com.learningapp.models;

public class PaginationProgressIndicator implements IDataModel {
}
