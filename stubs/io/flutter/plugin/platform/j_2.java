package io.flutter.plugin.platform;

/** Host of a platform view; j is its platformviews.ViewController. */
public class j_2 {
    public final Object j;

    public j_2(Object controller) {
        this.j = controller;
    }
}
