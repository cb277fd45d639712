package unnamed;

/** The home screen's host: HomeFragment calls refreshScreen once its tabs are ready. */
public interface HomeNavigationListener {

    void refreshScreen();

    void openSettings();

    void openViewAll(int resId);
}
