/*
 * Log sink that sends events through transports built by a runtime factory for CctDestination. The
 * constructor starts the runtime and creates the factory. It wraps a JSON transport, only when the
 * destination lists JSON encoding, and a proto transport in lazy values, so each is created on
 * first use. zza picks a transport from the options' event type and converts each event through
 * zzb.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import runtime.ExecutorSupplier;

import cct.CctDestination;

import inject.ValueProvider;

import lazy.LazyValue;

import transport.PayloadEncoding;
import transport.TransportEvent;

import transportruntime.EventSender;
import transportruntime.RuntimeAccess;

public final class zzbsz implements zzbsk {
  private final ValueProvider zzb;
  /**
   * Stays null when the destination does not support JSON; event type 0 is then dropped without
   * error.
   */
  private ValueProvider zza;
  private final zzbsm zzc;
  public zzbsz(Context context, zzbsm options) {
    this.zzc = options;
    CctDestination
        destination =
        CctDestination.instance;

    // The runtime must be initialized with the context before getInstance() is used below.
    RuntimeAccess.initialize(context);
    ExecutorSupplier supplier = RuntimeAccess.getInstance().createFactory(destination);

    PayloadEncoding cCTJsonEncoding;
    cCTJsonEncoding = new PayloadEncoding("json");

    if (CctDestination.encodings.contains(cCTJsonEncoding)) {
      this.zza = new LazyValue(new zzbsw(supplier));
    }
    this.zzb = new LazyValue(new zzbsx(supplier));
  }

  public static TransportEvent zzb(zzbsm options, zzbsu event) {
    return TransportEvent.of(
        event.zzb(options.zza(),
            false));
  }

  // Event type 0 goes to the JSON transport when available, others to the proto transport.
  @Override
  public final void zza(zzbsu event)  {
    zzbsm options = this.zzc;
    if (options.zza() == 0) {
      ValueProvider transport = this.zza;
      // With no JSON transport, nothing is sent for this event.
      if (transport != null) {
        EventSender transport1 = (EventSender) transport.get();
        transport1.send(zzb(options, event));
      }
    } else {
      ((EventSender) this.zzb.get()).send(zzb(options, event));
    }
  }
}
