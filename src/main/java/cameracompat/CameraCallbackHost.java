/*
 * Declares a final class with no fields or methods, so its instances carry no state.
 */
package cameracompat;

public final class CameraCallbackHost {
}
