package cameraimpl;

/** An observer registered with an ObserverHost. */
public interface ObserverEntry {
}
