/*
 * Marker interface that marks every implementing model as Serializable.
 */
package yml.fs.com.learningapp.models;

import java.io.Serializable;

public interface IDataModel extends Serializable{
}
