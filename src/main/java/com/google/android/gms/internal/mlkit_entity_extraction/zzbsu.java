/*
 * Carries an event name plus an optional kind and header, set after construction by zzd and zze.
 * zzb builds a JSON object from them and returns its text as UTF-8 bytes.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One usage event: its name, kind and header; encoded as JSON text. */
public final class zzbsu {
    private final String zza;
    private zzbsa zzb;
    private zzbsb zzc;

    public zzbsu(String name) {
        this.zza = name;
    }

    public final String zza() {
        return this.zza;
    }

    /**
     * The second argument is not read; only eventType enters the output.
     */
    public final Object zzb(int eventType, boolean ignored) {
        JSONObject json = new JSONObject();
        try {
            // String.valueOf turns an unset kind into the text "null" instead of failing.
            json.put("event", this.zza).put("eventType", eventType).put("kind", String.valueOf(this.zzb));
            // Without a header, the output has just the event, eventType and kind keys.
            if (this.zzc != null) {
                for (Object entry : this.zzc.zza.entrySet()) {
                    java.util.Map.Entry field = (java.util.Map.Entry) entry;
                    Object value = field.getValue();
                    // A zzamg value becomes a JSON array; every other value is put as it is.
                    json.put((String) field.getKey(), value instanceof zzamg ? new JSONArray((zzamg) value) : value);
                }
            }
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchecked, so callers need not declare it.
            throw new IllegalStateException(e);
        }
        // Returned as Object, though it is always a UTF-8 byte array of the JSON text.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public final void zzd(zzbsa kind) {
        this.zzb = kind;
    }

    public final void zze(zzbsb header) {
        this.zzc = header;
    }
}
