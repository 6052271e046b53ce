package share;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.bridge.ChannelHandler;
import app.bridge.TaskSuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The share plug-in's handler on dev.fluttercommunity.plus/share. "share" builds the chooser from
 * Dart's arguments (TaskSuspendLambda 9) on the IO dispatcher and starts it on the main thread;
 * the reply says the chosen target is not reported, or is null when there was nothing to share.
 */
public final class SharePlugin implements messaging.CallHandler {
    private final ShareHelper helper;
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public SharePlugin(Activity activity) {
        helper = new ShareHelper(activity.getApplicationContext(), activity);
    }

    @Override
    public void onCall(ChannelHandler call, channels.MethodResult result) {
        if (!call.primary.equals("share")) {
            result.notImplemented();
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, continuation) -> {
            try {
                Intent chooser = (Intent) new TaskSuspendLambda(helper, call.secondary, null, 9).invoke(receiver, continuation);
                main.post(() -> {
                    if (chooser != null) {
                        helper.activity.startActivity(chooser);
                    }
                    result.success(chooser == null ? null : "dev.fluttercommunity.plus/share/unavailable");
                });
            } catch (Exception e) {
                main.post(() -> result.error("error", e.toString(), null));
            }
            return Unit.INSTANCE;
        });
    }
}
