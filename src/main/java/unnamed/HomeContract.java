package unnamed;

/** The home screen's presenter, as its screens see it. */
public interface HomeContract {

    /**
     * HomePresenter implements this, and HomeFragment holds the presenter only as this type.
     */
    interface Presenter {

        /** Makes listener the one told to show the home screen again; it is told at once. */
        void subscribe(HomeRefreshListener listener);

        /** Fetches the home lists into their tables, telling the listener after each. */
        void loadHome();
    }
}
