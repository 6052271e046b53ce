/*
 * Value provider that asks the transport factory for a transport using JSON encoding and the
 * pass-through byte transformer zzbsv.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import runtime.ExecutorSupplier;

import inject.ValueProvider;

import transport.PayloadEncoding;
import transport.TransportSource;

public final class zzbsw implements ValueProvider {
  public final TransportSource zza;

  public zzbsw(TransportSource transportFactory) {
    this.zza = transportFactory;
  }

  @Override
  public final Object get() {

    // Casts the factory to ExecutorSupplier, so any other TransportSource fails here with a
    // ClassCastException.
    return ((ExecutorSupplier) this.zza).getTransport(new PayloadEncoding("json"),
        new zzbsv());
  }
}
