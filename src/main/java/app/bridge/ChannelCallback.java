/*
 * Answers Dart method calls for several system channels from one class: onCall reads the method
 * name and arguments from the call's primary and secondary, then switches on kind to a per-channel
 * handler. Each handler ends the call through the MethodResult with success or notImplemented. Any
 * exception that escapes becomes error with the code "error" and the exception's text. Handlers
 * reach their platform objects through the owning ChannelHandler's primary and secondary, whose
 * types differ by kind. Text input keeps state across calls, so setClient and setEditingState must
 * arrive before requestExistingInputState sends anything.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The method-call handler of a system channel, chosen by kind: 7 flutter/platform, 20
 * flutter/textinput, 4 flutter/localization, 12 flutter/processtext, 1 flutter/platform_views.
 * Kind 3 only holds, in target, the key event dispatcher a tag-3 ChannelHandler answers
 * flutter/keyboard with; target also holds what the tag-20 and tag-28 handlers install.
 */
public final class ChannelCallback implements messaging.CallHandler {
    /**
     * The ChannelHandler behind this callback; each kind casts its primary and secondary to the
     * objects it needs, and the platform views handler calls its methods.
     */
    public final ChannelHandler owner;
    public final int kind;
    public Object target;
    /**
     * The text input client id; -1 means none has been set, and while it is -1
     * requestExistingInputState sends nothing.
     */
    private int clientId = -1;
    /**
     * The last editing state from Dart, rebuilt on each setEditingState; it stays null until the
     * first one arrives.
     */
    private HashMap editingState;

    public ChannelCallback(ChannelHandler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCall(ChannelHandler call, channels.MethodResult result) {
        String method = (String) call.primary;
        Object args = call.secondary;
        // A wrong argument shape, such as a ClassCastException or JSONException, still gets an
        // answer because it is reported as an error here.
        try {
            switch (kind) {
                case 7:
                    onPlatformCall(method, args, result);
                    return;
                case 20:
                    onTextInputCall(method, args, result);
                    return;
                case 4:
                    // The localization channel has one method; any other method is answered
                    // notImplemented.
                    if (!method.equals("Localization.getStringResource")) {
                        result.notImplemented();
                        return;
                    }
                    // The answer is the resource string, or null when no string resource has that
                    // name.
                    result.success(getStringResource((String) call.argument("key"), (String) call.argument("locale")));
                    return;
                case 12:
                    onProcessTextCall(method, result);
                    return;
                case 1:
                    onPlatformViewsCall(method, args, result);
                    return;
                // Kinds without a handler here, such as 3, answer every call notImplemented.
                default:
                    result.notImplemented();
            }
        } catch (Exception e) {
            result.error("error", e.toString(), null);
        }
    }

    /**
     * The platform message handler is the d1.a1_2 kept in the owner's secondary.
     */
    private void onPlatformCall(String method, Object args, channels.MethodResult result) throws Exception {
        d1.a1_2 platform = (d1.a1_2) owner.secondary;
        // Each SystemChrome method decodes its JSON argument through a ChannelHandler helper
        // before calling the platform, and success is sent only after that call returns.
        switch (method) {
            case "SystemChrome.setPreferredOrientations":
                platform.setPreferredOrientations(ChannelHandler.decodePreferredOrientations(owner, (JSONArray) args));
                break;
            case "SystemChrome.setEnabledSystemUIOverlays":
                platform.showSystemOverlays(ChannelHandler.decodeSystemUiOverlays(owner, (JSONArray) args));
                break;
            case "SystemChrome.setEnabledSystemUIMode":
                platform.showSystemUiMode(ChannelHandler.decodeSystemUiMode(owner, (String) args));
                break;
            case "SystemChrome.setSystemUIOverlayStyle":
                platform.setSystemUiOverlayStyle(ChannelHandler.decodeSystemChromeStyle(owner, (JSONObject) args));
                break;
            case "SystemChrome.restoreSystemUIOverlays":
                platform.restoreSystemUiOverlays();
                break;
            default:
                result.notImplemented();
                // Returns rather than breaks, so success is not sent as well after notImplemented.
                return;
        }
        result.success(null);
    }

    /**
     * Keeps the client id and editing state Dart sets, and sends the state back to the client on
     * request.
     */
    private void onTextInputCall(String method, Object args, channels.MethodResult result) throws Exception {
        switch (method) {
            case "TextInput.setClient":
                // The client id is the first element of the setClient argument array.
                clientId = ((JSONArray) args).getInt(0);
                break;
            case "TextInput.setEditingState": {
                JSONObject state = (JSONObject) args;
                // The composing range defaults to -1 at both ends when Dart omits it, while text
                // and both selection ends are required: getString and getInt throw JSONException
                // when they are missing.
                editingState = ChannelHandler.createEditingState(state.getString("text"), state.getInt("selectionBase"),
                        state.getInt("selectionExtent"), state.optInt("composingBase", -1), state.optInt("composingExtent", -1));
                break;
            }
            case "TextInput.requestExistingInputState":
                // Replies only when both a client and a state are known, sending [clientId, state]
                // to Dart; the request itself is answered with null either way.
                if (clientId != -1 && editingState != null) {
                    ((CallbackChannel) owner.primary).invokeMethod("TextInputClient.updateEditingState",
                            Arrays.asList(clientId, editingState), null);
                }
                break;
            default:
                result.notImplemented();
                return;
        }
        result.success(null);
    }

    /**
     * Looks the key up as a string resource of the Context kept in the owner's secondary, in the
     * given locale when there is one; null when there is none.
     */
    private String getStringResource(String key, String locale) {
        Context context = (Context) owner.secondary;
        if (locale != null) {
            // Copies the current configuration so the app's own resources are left unchanged; for
            // example, "pt_BR" becomes the tag "pt-BR" for a separate localized context.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(Locale.forLanguageTag(locale.replace('_', '-')));
            context = context.createConfigurationContext(configuration);
        }
        // getIdentifier returns 0 when no string resource has this name, and that becomes a null
        // answer.
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /**
     * Lists the activities that handle ACTION_PROCESS_TEXT, by class name and label.
     */
    private void onProcessTextCall(String method, channels.MethodResult result) {
        if (method.equals("ProcessText.queryTextActions")) {
            PackageManager packageManager = (PackageManager) owner.primary;
            HashMap actions = new HashMap<>();
            Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
            // Flag 0 applies no match filter; entries are keyed by activity class name, so two
            // activities with the same name keep only the later label.
            for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                actions.put(info.activityInfo.name, info.loadLabel(packageManager).toString());
            }
            result.success(actions);
        } else {
            result.notImplemented();
        }
    }

    /**
     * Hands Dart's platform view calls to the views handler in owner. A create with "hybrid" set
     * makes a platform-view-layer view; any other makes a texture-layer view and answers its
     * texture id. A touch is the list [id, downTime, eventTime, action, ...].
     */
    private void onPlatformViewsCall(String method, Object args, channels.MethodResult result) {
        // Arguments that are not a Map leave map null; any case that reads it then throws
        // NullPointerException, which onCall reports as an error.
        Map map = args instanceof Map ? (Map) args : null;
        switch (method) {
            case "create": {
                // Width, height and direction default to 0 when absent; the numbers are widened
                // with doubleValue, so a width of 100 becomes 100.0.
                channels.ViewCreationRequest request = new channels.ViewCreationRequest((Integer) map.get("id"), (String) map.get("viewType"),
                        ((Number) map.getOrDefault("width", 0)).doubleValue(), ((Number) map.getOrDefault("height", 0)).doubleValue(),
                        (Integer) map.getOrDefault("direction", 0));
                // The hybrid branch breaks to the shared success(null), while the texture branch
                // answers with owner.b's value and returns, so each create gets exactly one
                // answer.
                if (Boolean.TRUE.equals(map.get("hybrid"))) {
                    owner.q(request);
                    break;
                }
                result.success(owner.b(request));
                return;
            }
            case "dispose":
                owner.m((Integer) args);
                break;
            case "resize":
                // Resize answers later from the callback, with the new width and height as
                // doubles, so this case returns without a success of its own.
                owner.l(new channels.ResizeRequest((Integer) map.get("id"), ((Number) map.get("width")).doubleValue(),
                        ((Number) map.get("height")).doubleValue()), (width, height) -> {
                    HashMap size = new HashMap<>();
                    size.put("width", (double) width);
                    size.put("height", (double) height);
                    result.success(size);
                });
                return;
            case "offset":
                // The top offset is passed before the left one.
                owner.f((Integer) map.get("id"), ((Number) map.get("top")).doubleValue(), ((Number) map.get("left")).doubleValue());
                break;
            case "touch":
                // Only the view id at index 0 and the action at index 3 are read from the touch
                // list.
                owner.o(new channels.TouchEvent((Integer) ((List) args).get(0), (Integer) ((List) args).get(3)));
                break;
            case "setDirection":
                owner.g((Integer) map.get("id"), (Integer) map.get("direction"));
                break;
            case "clearFocus":
                owner.s((Integer) args);
                break;
            case "synchronizeToNativeViewHierarchy":
                owner.d((Boolean) args);
                break;
            case "isSurfaceControlEnabled":
                result.success(owner.u());
                return;
            default:
                result.notImplemented();
                return;
        }
        result.success(null);
    }
}
