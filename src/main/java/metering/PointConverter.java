package metering;

/** How points map onto the sensor; kind 1 is the AF-flip correction. */
public class PointConverter {
    public final int kind;

    public PointConverter(int kind) {
        this.kind = kind;
    }
}
