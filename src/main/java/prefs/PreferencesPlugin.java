package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.bridge.TaskSuspendLambda;

import cache.Entry;
import cache.Store;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The shared-preferences plug-in's method calls on the FlutterSharedPreferences file: remove takes
 * Dart's key; clear removes Dart's allowList, or every key when there is none. Each runs on the IO
 * dispatcher and is answered on the main thread with whether the change was written.
 */
public final class PreferencesPlugin implements messaging.CallHandler {
    private final PrefsHolder holder;

    public PreferencesPlugin(Context context) {
        holder = new PrefsHolder(context, "FlutterSharedPreferences");
    }

    @Override
    public void onCall(app.bridge.ChannelHandler call, channels.MethodResult result) {
        Object method = call.primary;
        if (!"remove".equals(method) && !"clear".equals(method)) {
            result.notImplemented();
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                Object written = "remove".equals(method)
                        ? new TaskSuspendLambda(holder, call.argument("key"), null, 7).invoke(scope, continuation)
                        : clear((List) call.argument("allowList"), continuation);
                main.post(() -> result.success(written));
            } catch (RuntimeException e) {
                main.post(() -> result.error("error", e.toString(), null));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Edits the stored entries as a Store, then writes back the removals.
     */
    private boolean clear(List keys, Object continuation) {
        SharedPreferences prefs = holder.prefs();
        Map<Entry, Object> snapshot = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            snapshot.put(new Entry(entry.getKey()), entry.getValue());
        }
        Store store = new Store(snapshot);
        new TaskSuspendLambda(keys, null, 8).invoke(store, continuation);
        store.ensureLoaded();
        SharedPreferences.Editor editor = prefs.edit();
        for (Entry entry : snapshot.keySet()) {
            if (!store.entries.containsKey(entry)) {
                editor.remove(entry.name);
            }
        }
        return editor.commit();
    }
}
