/*
 * Declares an empty final class with no fields or methods.
 */
package keyboard;

public final class KeyboardSource {
}
