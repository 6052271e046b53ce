/*
 * Its methods take ViewCreationRequest, ResizeRequest or TouchEvent values, view ids, offsets or a
 * boolean; one method also receives a ResizeCallback, one returns a long, another a boolean.
 */
package channels;

/**
 * Calls of the flutter/platform_views channel.
 */
public interface PlatformViewHandler {
    long b(ViewCreationRequest request);

    void q(ViewCreationRequest request);

    void i(ViewCreationRequest request);

    void d(boolean synchronize);

    void f(int viewId, double top, double left);

    void g(int viewId, int direction);

    void j(int viewId);

    void l(ResizeRequest request, resize.ResizeCallback onComplete);

    void m(int viewId);

    void o(TouchEvent touch);

    void s(int viewId);

    boolean u();
}
