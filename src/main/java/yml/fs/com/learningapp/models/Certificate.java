/*
 * Empty class implementing IDataModel that adds no fields or methods of its own.
 */
package yml.fs.com.learningapp.models;

public class Certificate implements IDataModel {

}
