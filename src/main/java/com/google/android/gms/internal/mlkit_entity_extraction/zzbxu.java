package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.ArrayList;

/** A repeated field. */
public final class zzbxu extends ArrayList {
}
