/*
 * A value sent by the resend countdown: TICK with the milliseconds still left, or FINISH when it
 * ends.
 */
package unnamed;

/** A second of the resend countdown, or its end. */
public class CountdownEvent {

    public enum Type {
        TICK,
        FINISH
    }

    private final Type type;
    private final long millisUntilFinished;

    public CountdownEvent(Type type, long millisUntilFinished) {
        this.type = type;
        this.millisUntilFinished = millisUntilFinished;
    }

    public Type getType() {
        return type;
    }

    public long getMillisUntilFinished() {
        return millisUntilFinished;
    }
}
