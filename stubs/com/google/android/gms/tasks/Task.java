/*
 * Stand-in for Play services' Task (Play services are not rebuilt): runs its work on a background
 * thread and hands the outcome to its listeners on the main looper.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class Task<TResult> {
  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
  private boolean complete;
  private TResult result;
  private Exception exception;

  /** Starts the work off the main thread. */
  public static <T> Task<T> call(Callable<T> work) {
    Task<T> task = new Task<>();
    new Thread(() -> {
      try {
        task.finish(work.call(), null);
      } catch (Exception e) {
        task.finish(null, e);
      }
    }).start();
    return task;
  }

  public static <T> Task<T> forResult(T result) {
    Task<T> task = new Task<>();
    task.finish(result, null);
    return task;
  }

  private synchronized void finish(TResult result, Exception exception) {
    this.result = result;
    this.exception = exception;
    complete = true;
    for (OnCompleteListener<TResult> listener : listeners) {
      main.post(() -> listener.onComplete(this));
    }
    listeners.clear();
  }

  public synchronized Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
    if (complete) {
      main.post(() -> listener.onComplete(this));
    } else {
      listeners.add(listener);
    }
    return this;
  }

  public synchronized boolean isComplete() {
    return complete;
  }

  public synchronized boolean isSuccessful() {
    return complete && exception == null;
  }

  public synchronized TResult getResult() {
    // A failed task throws IllegalStateException here and an unfinished one returns null; Play
    // services throws RuntimeExecutionException and IllegalStateException for these.
    if (exception != null) {
      throw new IllegalStateException(exception);
    }
    return result;
  }

  public synchronized Exception getException() {
    return exception;
  }
}
