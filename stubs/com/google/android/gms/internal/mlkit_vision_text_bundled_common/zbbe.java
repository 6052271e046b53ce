package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/** A list field type of a message. */
public interface zbbe {
}
