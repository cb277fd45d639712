/*
 * Pair of float angles, a start angle and a seed angle, with plain accessors; both read 0 until
 * set.
 */
package yml.fs.com.learningapp.models;

public class ArcAngles {

    private float seedAngle;
    private float startAngle;


    public float getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public float getSeedAngle() {
        return seedAngle;
    }

    public void setSeedAngle(float seedAngle) {
        this.seedAngle = seedAngle;
    }
}
