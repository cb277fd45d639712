package yml.fs.com.learningapp.constants;

import java.util.Arrays;
import java.util.List;

public class AppConstants {

    /** The "screenId"s of the Explore tab's screens that a deep link opens. */
    public static class FeaturedIds {
        /**
         * Display text doubles as the id; a screenId must match exactly.
         */
        public static final String FEATURED = "Destaques";
        public static final String FOR_YOU = "Para você";
        /**
         * Fixed-size list from Arrays.asList; add or remove throws.
         */
        public static final List<String> ids = Arrays.asList(FEATURED, FOR_YOU);
    }
}
