/*
 * An empty class with no fields or methods; only its type matters.
 */
package app.bridge;

public class SessionCallbacks {
}
