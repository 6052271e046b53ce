/*
 * An empty final class declaring no fields or methods.
 */
package support;

public final class SharedInstance {
}
