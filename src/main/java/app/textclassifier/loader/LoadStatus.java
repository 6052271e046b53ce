/*
 * Enumerates load outcomes, and SUCCESS is its only constant.
 */
package app.textclassifier.loader;

public enum LoadStatus {
    SUCCESS
}
