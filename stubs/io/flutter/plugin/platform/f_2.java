package io.flutter.plugin.platform;

/**
 * The accessibility side of platform views.
 */
public interface f_2 {
    void e(io.flutter.view.h accessibilityBridge);

    void n();

    boolean h(int viewId);
}
