/*
 * Supplies the fixed analytics strings for the phone-number login step: one screen name and one
 * button event. The event* methods delegate to the phoneStep* methods, so both sets always return
 * the same values.
 */
package unnamed;

/** Names of the phone step's analytics screen and events. */
public final class AnalyticsEvents {

    private AnalyticsEvents() {
    }

    public static String screen() {
        return "login_phone_number";
    }

    public static String screenName() {
        return screen();
    }

    public static String phoneStep() {
        return "login_ui";
    }

    public static String phoneStepAction() {
        return "button_pressed";
    }

    public static String phoneStepSubmit() {
        return "next";
    }

    public static String phoneStepButtonLabel() {
        return "next_button";
    }

    public static String eventCategory() {
        return phoneStep();
    }

    public static String eventAction() {
        return phoneStepAction();
    }

    /**
     * The label is the submit value "next", not phoneStepButtonLabel's value.
     */
    public static String eventLabel() {
        return phoneStepSubmit();
    }
}
