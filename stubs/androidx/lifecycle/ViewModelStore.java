/* Stand-in for androidx.lifecycle's ViewModelStore: the ViewModels of one owner, cleared with it. */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
  private final Map<String, ViewModel> models = new HashMap<>();

  ViewModel get(String key) {
    return models.get(key);
  }

  void put(String key, ViewModel model) {
    // Unlike ViewModelStore, a replaced model is not cleared.
    models.put(key, model);
  }

  public final void clear() {
    for (ViewModel model : models.values()) {
      model.clear();
    }
    models.clear();
  }
}
