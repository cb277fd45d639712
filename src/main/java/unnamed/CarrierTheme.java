package unnamed;

/**
 * The look of the login screens for one carrier and product.
 */
public class CarrierTheme {

    private final int themeResId;

    /**
     * Package-private, so themes are only created inside this package, such as by
     * CarrierThemeResolver.
     */
    CarrierTheme(int themeResId) {
        this.themeResId = themeResId;
    }

    public int getThemeResId() {
        return themeResId;
    }
}
