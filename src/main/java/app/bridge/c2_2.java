package app.bridge;

/** A camera device state event: opened ({@link f2_2}), closing ({@link e2_2}) or closed ({@link d2_2}). */
public abstract class c2_2 {
}
