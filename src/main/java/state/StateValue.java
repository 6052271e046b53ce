package state;

/** A cached state of stored data; {@link StateValueInt} is data read at a version. */
public class StateValue {
}
