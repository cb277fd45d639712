/*
 * Stand-in for androidx.lifecycle's LiveData (livedata-core is not served from Maven Central): holds
 * a value and hands each new one, on the main thread, to the observers whose owner is started;
 * an observer that becomes active gets the latest value it has not seen, and one whose owner is
 * destroyed is removed.
 */
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
  private static final Object NOT_SET = new Object();
  private final Map<Observer<? super T>, Wrapper> observers = new LinkedHashMap<>();
  private Object value = NOT_SET;
  private int version;

  public LiveData() {
  }

  public LiveData(T value) {
    this.value = value;
    version = 1;
  }

  public void observe(LifecycleOwner owner, Observer<? super T> observer) {
    if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
      return;
    }
    Wrapper wrapper = new Wrapper(owner, observer);
    // A repeat observer returns quietly here, even with another owner; androidx LiveData throws
    // IllegalArgumentException then.
    if (observers.containsKey(observer)) {
      return;
    }
    observers.put(observer, wrapper);
    owner.getLifecycle().addObserver(wrapper);
  }

  public void observeForever(Observer<? super T> observer) {
    if (observers.containsKey(observer)) {
      return;
    }
    Wrapper wrapper = new Wrapper(null, observer);
    observers.put(observer, wrapper);
    wrapper.dispatch();
  }

  public void removeObserver(Observer<? super T> observer) {
    Wrapper wrapper = observers.remove(observer);
    if (wrapper != null && wrapper.owner != null) {
      wrapper.owner.getLifecycle().removeObserver(wrapper);
    }
  }

  @SuppressWarnings("unchecked")
  public T getValue() {
    return value == NOT_SET ? null : (T) value;
  }

  /**
   * No main-thread check here; androidx LiveData throws IllegalStateException when setValue runs
   * off the main thread.
   */
  protected void setValue(T value) {
    this.value = value;
    version++;
    for (Wrapper wrapper : new ArrayList<>(observers.values())) {
      wrapper.dispatch();
    }
  }

  protected void postValue(T value) {
    // Sets the value at once on the main thread; androidx LiveData always posts it.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      setValue(value);
    } else {
      new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }
  }

  private final class Wrapper implements LifecycleEventObserver {
    final LifecycleOwner owner;
    final Observer<? super T> observer;
    int seen;

    Wrapper(LifecycleOwner owner, Observer<? super T> observer) {
      this.owner = owner;
      this.observer = observer;
    }

    boolean active() {
      return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @SuppressWarnings("unchecked")
    void dispatch() {
      if (value == NOT_SET || seen >= version || !active() || observers.get(observer) != this) {
        return;
      }
      seen = version;
      observer.onChanged((T) value);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
        removeObserver(observer);
      } else {
        dispatch();
      }
    }
  }
}
