/*
 * A StateValue carrying one int fixed at construction.
 */
package state;

public final class StateValueInt extends StateValue {
    public final int value;

    public StateValueInt(int value) {
        this.value = value;
    }
}
