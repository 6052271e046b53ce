package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.List;

/** A repeated field of a message. */
public interface zbun extends List<Object> {
}
