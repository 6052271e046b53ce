package app.main;

import static org.robolectric.Shadows.shadowOf;

import app.bridge.CallbackChannel;
import app.bridge.ChannelHandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The program's start (./start): launches AppActivity and, doing the Dart side's part, sends each
 * message listed in the file named by -Dstart.args (channel, method and JSON arguments, a line
 * each) to the channel registered under that name, encoded with the channel's own codec, and
 * prints the decoded reply.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        System.out.println("AppActivity started");
        String file = System.getProperty("start.args");
        if (file == null) {
            return;
        }
        List<String> lines = Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
        for (int i = 0; i + 2 < lines.size(); i += 3) {
            send(activity, lines.get(i), lines.get(i + 1), lines.get(i + 2));
        }
    }

    private static void send(AppActivity activity, String channel, String method, String arguments) throws Exception {
        // A plug-in API channel is named CHANNEL.METHOD and takes the arguments as its message.
        String name = activity.engine.handlers.containsKey(channel) ? channel : channel + "." + method;
        ChannelHandler handler = (ChannelHandler) activity.engine.handlers.get(name);
        if (handler == null) {
            System.out.println(name + ": no handler registered");
            return;
        }
        boolean basic = ((CallbackChannel) handler.secondary).tag == 4;
        Object codec = ((CallbackChannel) handler.secondary).codec;
        Object args = arguments.isEmpty() ? null : new JSONTokener(arguments).nextValue();
        if (!(codec instanceof messaging.JsonCodec)) {
            args = plain(args);
        }
        ByteBuffer reply = dispatch(activity, name, basic ? ((messaging.Codec) codec).encode(args)
                : ((messaging.MethodCodec) codec).encodeMethodCall(new ChannelHandler(0, method, args)));
        String shown;
        if (reply == null) {
            shown = "not implemented";
        } else if (basic) {
            shown = "reply " + ((messaging.Codec) codec).decode(reply);
        } else {
            try {
                shown = "success " + ((messaging.MethodCodec) codec).decodeEnvelope(reply);
            } catch (RuntimeException e) {
                shown = "error " + e.getMessage();
            }
        }
        System.out.println(name + " " + (basic ? "" : method + " ") + arguments + " -> " + shown);
    }

    /** The file Start, as the system picker, answers a started pick with; none cancels it. */
    public static String picked = System.getenv("START_PICK");

    /**
     * Sends message and runs the main looper, where plug-ins post their replies, until the reply
     * has come; meanwhile a started pick is answered as the system picker would.
     */
    public static ByteBuffer dispatch(AppActivity activity, String channel, ByteBuffer message) throws Exception {
        CompletableFuture<ByteBuffer> reply = new CompletableFuture<>();
        activity.engine.dispatch(channel, message, reply::complete);
        for (int i = 0; i < 1000 && !reply.isDone(); i++) {
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null && Intent.ACTION_GET_CONTENT.equals(started.intent.getAction())) {
                shadowOf(activity).receiveResult(started.intent, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, picked == null ? null
                        : new Intent().setData(content.Uris.getUriForFile(activity, activity.getPackageName() + ".flutter.share_provider", new File(picked))));
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply.getNow(null);
    }

    /** A method call on a StandardCodec channel; an error reply throws its CodecException. */
    public static Object call(AppActivity activity, String channel, String method, Object args) throws Exception {
        messaging.StandardCodec codec = messaging.StandardCodec.INSTANCE;
        return codec.decodeEnvelope(dispatch(activity, channel, codec.encodeMethodCall(new ChannelHandler(0, method, args))));
    }

    private static Object plain(Object value) throws Exception {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            // {"instance": N}: the host instance Dart refers to by identifier N.
            if (object.has("instance")) {
                return pigeon.ProxyApi.Registrar.SHARED.get(object.getLong("instance"));
            }
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
