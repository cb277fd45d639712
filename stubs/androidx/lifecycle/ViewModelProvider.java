/* Stand-in for androidx.lifecycle's ViewModelProvider: one ViewModel of each class per owner, made by the factory. */
package androidx.lifecycle;

public class ViewModelProvider {
  public interface Factory {
    <T extends ViewModel> T create(Class<T> modelClass);
  }

  private final ViewModelStore store;
  private final Factory factory;

  public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
    this.store = owner.getViewModelStore();
    this.factory = factory;
  }

  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T get(Class<T> modelClass) {
    String key = modelClass.getName();
    ViewModel model = store.get(key);
    if (!modelClass.isInstance(model)) {
      model = factory.create(modelClass);
      store.put(key, model);
    }
    return (T) model;
  }
}
