package securestorage;

import android.content.Context;

import java.util.Map;

/**
 * The secure-storage plug-in's method calls. readAll reads the file that the stored configuration
 * names for Dart's sharedPreferencesName (that name itself when none is stored), retrying once
 * when Dart's resetOnError is "true"; any failure is answered as an error.
 */
public final class SecureStoragePlugin implements messaging.CallHandler {
    private final Context context;

    public SecureStoragePlugin(Context context) {
        this.context = context;
    }

    @Override
    public void onCall(app.bridge.ChannelHandler call, channels.MethodResult result) {
        StorageCallback callback = new StorageCallback() {
            @Override
            public void onSuccess(Object values) {
                result.success(values);
            }

            @Override
            public void onError(Exception e) {
                result.error("Exception encountered", e.toString(), null);
            }
        };
        if (!"readAll".equals(call.primary)) {
            result.notImplemented();
            return;
        }
        try {
            Map options = (Map) call.argument("options");
            String name = (String) options.get("sharedPreferencesName");
            if (name == null || name.isEmpty()) {
                name = "FlutterSecureStorage";
            }
            String file = new app.bridge.ChannelHandler(context, name).getStoredString("sharedPreferencesName");
            new StorageHelper(context.getSharedPreferences(file == null ? name : file, Context.MODE_PRIVATE),
                    "true".equals(options.get("resetOnError"))).readAll(callback);
        } catch (RuntimeException e) {
            callback.onError(e);
        }
    }
}
