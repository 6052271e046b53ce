package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/** Marks a message type. */
public interface zbvn {
}
