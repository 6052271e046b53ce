/*
 * A one-method contract, release, with no arguments and no result.
 */
package app.bridge;

public interface Releasable {
    void release();
}
