/*
 * Converts Java values to and from UTF-8 JSON bytes through org.json, and builds method-call
 * objects and reply envelopes on top of that. Outgoing values pass through wrap, which turns Java
 * null into JSONObject.NULL, and incoming ones pass through unwrap, which turns it back. parse
 * consumes all remaining bytes of the buffer it is given. The codec holds no state, so the shared
 * INSTANCE can serve every caller.
 */
package messaging;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Messages as UTF-8 JSON text. A method call is {"method": name, "args": arguments}; a success
 * envelope is [result] and an error envelope [code, message, details]. JSON null decodes to null;
 * objects and arrays stay JSONObject and JSONArray.
 */
public final class JsonCodec implements Codec, MethodCodec {
    /**
     * Single shared instance; the private constructor below keeps it the only one.
     */
    public static final JsonCodec INSTANCE = new JsonCodec();

    private JsonCodec() {
    }

    @Override
    public ByteBuffer encode(Object message) {
        // A null message encodes to a null buffer rather than the text null, and decode mirrors
        // this.
        if (message == null) {
            return null;
        }
        Object wrapped = JSONObject.wrap(message);
        // JSONObject.wrap returns a String unchanged, so String.valueOf would emit it without
        // quotes; quote makes it a JSON string literal, so hi becomes "hi" with quotes. Numbers,
        // JSONObject and JSONArray print their JSON text through String.valueOf.
        String text = wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
        return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Object decode(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        try {
            return unwrap(parse(message));
        } catch (JSONException e) {
            // Syntax errors reach callers of decode as an unchecked IllegalArgumentException that
            // keeps the JSONException as its cause.
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    private static Object parse(ByteBuffer message) throws JSONException {
        // Copies from position to limit, which moves the buffer's position to its limit; the
        // caller must rewind it to read it again.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        // nextValue reads one JSON value, which may be an object, array, string, number, boolean
        // or JSONObject.NULL.
        return new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
    }

    private static Object unwrap(Object value) {
        return value == JSONObject.NULL ? null : value;
    }

    private static Object wrap(Object value) {
        // JSONObject.put drops a key whose value is null, so without the NULL sentinel an absent
        // "args" would vanish from the call object.
        return value == null ? JSONObject.NULL : JSONObject.wrap(value);
    }

    @Override
    public app.bridge.ChannelHandler decodeMethodCall(ByteBuffer message) throws codecerrors.CodecException, JSONException {
        // Unlike decode, a syntax error here propagates as the declared JSONException.
        Object json = parse(message);
        if (!(json instanceof JSONObject)) {
            throw new codecerrors.CodecException("Invalid method call: " + json);
        }
        JSONObject map = (JSONObject) json;
        // get throws JSONException when "method" is absent, while opt below yields null for a
        // missing "args".
        Object method = map.get("method");
        if (!(method instanceof String)) {
            throw new codecerrors.CodecException("Invalid method call: " + json);
        }
        return new app.bridge.ChannelHandler(2, method, unwrap(map.opt("args")));
    }

    @Override
    public ByteBuffer encodeMethodCall(app.bridge.ChannelHandler call) {
        try {
            JSONObject map = new JSONObject();
            map.put("method", call.primary);
            map.put("args", wrap(call.secondary));
            return encode(map);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A result of 5 encodes as [5], and a null result as [null].
     */
    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(new JSONArray().put(wrap(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        // For example, ("error", "boom", null) encodes as ["error","boom",null].
        return encode(new JSONArray().put(wrap(code)).put(wrap(message)).put(wrap(details)));
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) throws codecerrors.CodecException {
        try {
            Object json = parse(envelope);
            if (json instanceof JSONArray) {
                JSONArray array = (JSONArray) json;
                // Exactly one element is a success, whatever that element is.
                if (array.length() == 1) {
                    return unwrap(array.opt(0));
                }
                // Three or more elements with a string code is an error envelope, and it is always
                // reported by throwing. A two-element array, or one with a non-string first
                // element, falls through to Invalid envelope.
                if (array.length() >= 3 && array.get(0) instanceof String) {
                    Object message = unwrap(array.opt(1));
                    throw new codecerrors.CodecException(array.getString(0), message == null ? null : message.toString(), unwrap(array.opt(2)));
                }
            }
            throw new codecerrors.CodecException("Invalid envelope: " + json);
        } catch (JSONException e) {
            // Malformed JSON or an unreadable element becomes a CodecException that carries only
            // the parser's message.
            throw new codecerrors.CodecException(e.getMessage());
        }
    }
}
