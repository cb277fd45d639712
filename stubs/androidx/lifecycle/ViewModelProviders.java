/* Stand-in for lifecycle-extensions' ViewModelProviders (not served from Maven Central). */
package androidx.lifecycle;

public final class ViewModelProviders {
  private ViewModelProviders() {
  }

  public static ViewModelProvider of(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
    return new ViewModelProvider(owner, factory);
  }
}
