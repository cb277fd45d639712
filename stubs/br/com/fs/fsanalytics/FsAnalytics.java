/* Stand-in for the maker's analytics library interface (not in the tree): the host implements it. */
package br.com.fs.fsanalytics;

public interface FsAnalytics {
  void trackScreen(String screen);

  void trackEvent(String category, String action, String label);
}
