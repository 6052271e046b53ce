package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/** A nested message field type. */
public interface zbmk {
}
