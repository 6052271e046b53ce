/*
 * Payload transformer for the proto transport that passes already-encoded bytes through unchanged.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import transport.PayloadTransformer;

public final class zzbsy implements PayloadTransformer {
  @Override
  public final Object apply(Object input) {
    return (byte[]) input;
  }
}
