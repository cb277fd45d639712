package unnamed;

/** Told the title of the home tab on screen. */
public interface HomeTitleListener {

    /**
     * Called with the title the home tab now shows.
     */
    void onTitleChanged(String screenTitle);
}
