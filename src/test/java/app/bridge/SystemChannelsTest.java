/*
 * Checks the engine's message dispatch using ad-hoc channels, then the keyboard, text input,
 * localization, process text and settings channels of a started activity. The first test registers
 * a method channel on StandardCodec and a message channel on JsonCodec and sends encoded messages
 * straight to the engine. The second test reaches into the registered handlers to swap in
 * recorders or inspect state before calling over the channels.
 */
package app.bridge;

import static app.bridge.PlatformChannelTest.call;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import app.main.AppActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Channel dispatch and the keyboard, text input, localization, process text and settings channels. */
@RunWith(RobolectricTestRunner.class)
public class SystemChannelsTest {
    /**
     * The reply is caught only if the engine answers during dispatch, because the looper is not
     * run. Without an answer the empty buffer comes back, which is distinct from a null reply.
     */
    private static ByteBuffer dispatch(AppActivity activity, String channel, ByteBuffer message) {
        ByteBuffer[] reply = {ByteBuffer.allocate(0)};
        activity.engine.dispatch(channel, message, r -> reply[0] = r);
        return reply[0];
    }

    @Test
    public void methodCallsAndMessagesAreDispatchedAndFailuresAnswered() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        messaging.StandardCodec codec = messaging.StandardCodec.INSTANCE;
        // The handler answers with the key argument, or throws for the fail method so the error
        // path can be tested.
        new CallbackChannel(activity.engine, "test/method", codec, null, 5).setHandler((messaging.CallHandler) (call, result) -> {
            if (call.primary.equals("fail")) {
                throw new IllegalStateException("failed with " + call.argument("key"));
            }
            result.success(call.argument("key"));
        });
        assertEquals("v", codec.decodeEnvelope(dispatch(activity, "test/method",
                codec.encodeMethodCall(new ChannelHandler(0, "get", Map.of("key", "v"))))));
        try {
            // An exception thrown by the handler comes back as an error envelope with code error,
            // the exception's message, and details that start with the exception's text.
            codec.decodeEnvelope(dispatch(activity, "test/method", codec.encodeMethodCall(new ChannelHandler(0, "fail", Map.of("key", 7)))));
            fail();
        } catch (codecerrors.CodecException e) {
            assertEquals("error", e.code);
            assertEquals("failed with 7", e.getMessage());
            assertTrue(((String) e.details).startsWith("java.lang.IllegalStateException: failed with 7"));
        }
        try {
            // A list where a map is expected makes argument fail, and the ClassCastException is
            // reported in the details.
            codec.decodeEnvelope(dispatch(activity, "test/method", codec.encodeMethodCall(new ChannelHandler(0, "get", List.of("key")))));
            fail();
        } catch (codecerrors.CodecException e) {
            assertTrue(((String) e.details).startsWith("java.lang.ClassCastException"));
        }
        // argument also reads from a JSONObject, and with no arguments it gives null rather than
        // failing.
        assertEquals(5, new ChannelHandler(0, "m", new JSONObject().put("key", 5)).argument("key"));
        assertNull(new ChannelHandler(0, "m", null).argument("key"));

        messaging.JsonCodec json = messaging.JsonCodec.INSTANCE;
        // Tag 4 is the value Start treats as a plain message channel, encoded without a method
        // envelope.
        new CallbackChannel(activity.engine, "test/message", json, null, 4).setHandler((messaging.MessageListener) (message, reply) -> {
            if (message == null) {
                throw new IllegalArgumentException();
            }
            reply.reply(List.of(((JSONArray) message).optInt(0) + 1));
        });
        // Worked round trip: [2] arrives, the handler adds one, and [3] is sent back.
        assertEquals("[3]", json.decode(dispatch(activity, "test/message", json.encode(List.of(2)))).toString());
        // A JSON null decodes to a null message, the handler throws, and the reply is null rather
        // than an error envelope.
        assertNull(dispatch(activity, "test/message", json.encode(JSONObject.NULL)));
    }

    @Test
    public void keyboardTextInputLocalizationProcessTextAndSettings() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        ChannelHandler keyboard = (ChannelHandler) ((ChannelHandler) activity.engine.handlers.get("flutter/keyboard")).primary;
        // The dispatcher's first responder holds the pressed-keys map that getKeyboardState
        // reports.
        keyevents.KeyEventDispatcher dispatcher = (keyevents.KeyEventDispatcher) ((ChannelCallback) keyboard.secondary).target;
        ((keyboard.EmbedderKeyResponder) dispatcher.responders[0]).pressedKeys.put(0x70004L, 0x61L);
        assertEquals(Map.of(0x70004L, 0x61L), call(activity, "flutter/keyboard", "getKeyboardState", null));
        // Methods the channel does not handle come back from the helper as notImplemented.
        assertEquals("notImplemented", call(activity, "flutter/keyboard", "setKeyboardState", null));

        ChannelCallback textInput = (ChannelCallback) ((ChannelHandler) activity.engine.handlers.get("flutter/textinput")).primary;
        List<ChannelHandler> sent = new ArrayList<>();
        // Outgoing calls on the text input channel are captured in sent instead of being
        // delivered.
        textInput.owner.primary = PlatformChannelTest.recorder("flutter/textinput", sent);
        assertNull(call(activity, "flutter/textinput", "TextInput.setClient", new JSONArray().put(3).put(new JSONObject())));
        call(activity, "flutter/textinput", "TextInput.setEditingState",
                new JSONObject().put("text", "hello").put("selectionBase", 1).put("selectionExtent", 4));
        // Only this request sends anything: one updateEditingState call for client 3, carrying the
        // state just set.
        call(activity, "flutter/textinput", "TextInput.requestExistingInputState", null);
        assertEquals(1, sent.size());
        assertEquals("TextInputClient.updateEditingState", sent.get(0).primary);
        assertEquals(3, ((JSONArray) sent.get(0).secondary).getInt(0));
        JSONObject state = ((JSONArray) sent.get(0).secondary).getJSONObject(1);
        // No composing range was set, so composingExtent is reported as -1.
        assertEquals("hello 1 4 -1", state.getString("text") + " " + state.getInt("selectionBase") + " "
                + state.getInt("selectionExtent") + " " + state.getInt("composingExtent"));
        assertEquals("notImplemented", call(activity, "flutter/textinput", "TextInput.unknown", null));

        // The text input plug-in is tied to the window's decor view, and automatic handwriting is
        // expected to be off on that view.
        assertSame(activity.getWindow().getDecorView(), ((ChannelHandler) textInput.target).secondary);
        assertFalse(activity.getWindow().getDecorView().isAutoHandwritingEnabled());

        assertNull(call(activity, "flutter/localization", "Localization.getStringResource", new JSONObject().put("key", "no_such_string")));
        // The android: prefix reads a framework string: with locale fr_FR it gives the French
        // text, and without a locale the default one.
        assertEquals("Annuler Cancel", call(activity, "flutter/localization", "Localization.getStringResource", new JSONObject().put("key", "android:cancel").put("locale", "fr_FR"))
                + " " + call(activity, "flutter/localization", "Localization.getStringResource", new JSONObject().put("key", "android:cancel")));
        assertEquals("notImplemented", call(activity, "flutter/localization", "Localization.other", null));

        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = "Translate";
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example";
        info.activityInfo.name = "com.example.TranslateActivity";
        // A fake activity answers PROCESS_TEXT for text/plain, and the query lists it as activity
        // name mapped to label.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), info);
        assertEquals(Map.of("com.example.TranslateActivity", "Translate"),
                call(activity, "flutter/processtext", "ProcessText.queryTextActions", null));
        assertEquals("notImplemented", call(activity, "flutter/processtext", "ProcessText.other", null));

        // This is the settings message sent at start-up, decoded from JSON.
        JSONObject settings = (JSONObject) messaging.JsonCodec.INSTANCE.decode(activity.engine.sent.get("flutter/settings"));
        assertEquals("light 0", settings.getString("platformBrightness") + " " + settings.getInt("configurationId"));
        assertTrue(activity.settings.entries.isEmpty());
        channels.ConfigurationQueue queue = new channels.ConfigurationQueue();
        channels.ConfigEntry first = new channels.ConfigEntry(1);
        channels.ConfigEntry second = new channels.ConfigEntry(2);
        // Each enqueue returns a reply handle. Answering the first removes only the first entry,
        // and answering the second empties the queue.
        ChannelHandler firstReply = queue.enqueue(first);
        ChannelHandler secondReply = queue.enqueue(second);
        firstReply.reply(null);
        assertEquals(List.of(second), new ArrayList<>(queue.entries));
        secondReply.reply(null);
        assertTrue(queue.entries.isEmpty());
    }
}
