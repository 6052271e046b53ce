package com.google.android.gms.internal.mlkit_vision_barcode;

/** Camera state names. */
public final class a_2 {
    private static final String[] SOURCE_STATES = {"ACTIVE_STREAMING", "ACTIVE_NON_STREAMING", "INACTIVE"};
    private static final String[] ENCODER_STATES = {"CONFIGURED", "STARTED", "PAUSED", "STOPPING",
            "PENDING_START", "PENDING_START_PAUSED", "PENDING_RELEASE", "ERROR", "RELEASED"};

    private a_2() {
    }

    /** Name of a video source state (1-based). */
    public static String y(int state) {
        return name(SOURCE_STATES, state);
    }

    /** Name of an encoder state (1-based). */
    public static String A(int state) {
        return name(ENCODER_STATES, state);
    }

    private static String name(String[] names, int state) {
        return state >= 1 && state <= names.length ? names[state - 1] : "null";
    }
}
