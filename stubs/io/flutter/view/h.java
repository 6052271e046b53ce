package io.flutter.view;

/**
 * The accessibility bridge of a Flutter view.
 */
public class h {
}
