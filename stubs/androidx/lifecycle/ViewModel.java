/* Stand-in for androidx.lifecycle's ViewModel (the Android lifecycle-viewmodel is not served from Maven Central). */
package androidx.lifecycle;

public abstract class ViewModel {
  protected void onCleared() {
  }

  final void clear() {
    onCleared();
  }
}
