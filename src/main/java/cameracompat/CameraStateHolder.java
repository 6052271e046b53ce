/*
 * A final class with no fields or methods; its instances hold no state.
 */
package cameracompat;

public final class CameraStateHolder {
}
