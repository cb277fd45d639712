/*
 * Maps a carrier and product pair to a login style resource and wraps it in a CarrierTheme; any
 * pair not listed falls back to the base FsLogin style.
 */
package unnamed;

import br.com.fs.fslogin.R;

/**
 * Picks the theme of a carrier and product (case-insensitive); an unknown pair gets the plain
 * login theme.
 */
public class CarrierThemeResolver {

    public static CarrierTheme resolve(String carrier, String product) {
        // Both parts are joined with a slash and lowercased, so "Abc"/"Def" and "abc"/"def" reach
        // the same case; a null part becomes the text "null" and ends in the default.
        switch ((carrier + "/" + product).toLowerCase()) {
            case "hero/funambol":
                return new CarrierTheme(R.style.FsLogin_Hero);
            case "oi/funambol":
            case "oi/security":
                return new CarrierTheme(R.style.FsLogin_Oi);
            case "tim/funambol":
            case "tim/security":
            case "tim/learning":
                return new CarrierTheme(R.style.FsLogin_Tim);
            case "vivo/funambol":
            case "vivo/security":
            case "vivob2b/security":
                return new CarrierTheme(R.style.FsLogin_Vivo);
            case "learning/learning":
                return new CarrierTheme(R.style.FsLogin_Learning);
            default:
                return new CarrierTheme(R.style.FsLogin);
        }
    }
}
