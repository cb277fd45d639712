/* Stand-in for androidx.lifecycle's Observer (livedata-core is not served from Maven Central). */
package androidx.lifecycle;

public interface Observer<T> {
  void onChanged(T value);
}
