/*
 * Handles the outcome of a file download and reports it to an event sink. Success logs the file
 * name and passes null to the sink's zzc. Failure logs the error and maps the failure's numeric
 * code to a downloader error enum. It then builds a message with the HTTP code and text when
 * present, attaches any exception and passes the finished event to the sink's zzd.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import textformat.Concat;

import java.io.File;

public final class zzbtd {
  private final zzbux zza;

  public zzbtd(
      zzbux eventSink) {
    this.zza = eventSink;
  }

  public final void zza(File file, long fileSize) {
    Log.d("DownloadCompleteHandler", "Downloaded file " + file.getName());
    this.zza.zzc(null);
  }

  public final void zzb(File file, zzzl failure) {
    Throwable exception = failure.zzd();
    Log.d(
        "DownloadCompleteHandler",
        Concat
            .of(
                "Failed to download file ",
                file.getName(),
                " due to ",
                zzzk.zza(failure.zze())),
        exception);
    zzcd logEvent = zzcg.zza();

    // Codes start at 1, so 1 maps to UNKNOWN, 4 (case 3) maps to HTTP_ERROR and 11 maps to
    // UNKNOWN_IO_ERROR; codes above 11 throw a RuntimeException.
    int errorCode = failure.zze();
    if (errorCode == 0) {
      // A zero code is rejected here, and throwing null raises a NullPointerException.
      throw null;
    }
    zzce code;
    switch (errorCode - 1) {
      case 0:
        {
          code = zzce.ANDROID_DOWNLOADER_UNKNOWN;
          break;
        }
      case 1:
        {
          code = zzce.ANDROID_DOWNLOADER_CANCELED;
          break;
        }
      case 2:
        {
          code = zzce.ANDROID_DOWNLOADER_INVALID_REQUEST;
          break;
        }
      case 3:
        {
          code = zzce.ANDROID_DOWNLOADER_HTTP_ERROR;
          break;
        }
      case 4:
        {
          code = zzce.ANDROID_DOWNLOADER_REQUEST_ERROR;
          break;
        }
      case 5:
        {
          code = zzce.ANDROID_DOWNLOADER_RESPONSE_OPEN_ERROR;
          break;
        }
      case 6:
        {
          code = zzce.ANDROID_DOWNLOADER_RESPONSE_CLOSE_ERROR;
          break;
        }
      case 7:
        {
          code = zzce.ANDROID_DOWNLOADER_NETWORK_IO_ERROR;
          break;
        }
      case 8:
        {
          code = zzce.ANDROID_DOWNLOADER_DISK_IO_ERROR;
          break;
        }
      case 9:
        {
          code = zzce.ANDROID_DOWNLOADER_FILE_SYSTEM_ERROR;
          break;
        }
      case 10:
        {
          code = zzce.ANDROID_DOWNLOADER_UNKNOWN_IO_ERROR;
          break;
        }
      default:
        throw new RuntimeException(null, null);
    }
    logEvent.zzb(code);

    int messageErrorCode = failure.zze();
    StringBuilder errorMsgBuilder = new StringBuilder(zzzk.zza(messageErrorCode));
    if (messageErrorCode == 0) {
      throw null;
    }
    // A negative HTTP code means there is none; with HTTP 404 and message Not Found, the text ends
    // with " HttpCode: 404; Message: Not Found;".
    if (failure.zza() >= 0) {
      errorMsgBuilder.append(" HttpCode: ").append(failure.zza()).append(";");
    }

    if (failure.zzc() != null) {
      errorMsgBuilder.append(" Message: ").append(failure.zzc()).append(";");
    }

    logEvent.zzc(errorMsgBuilder.toString());

    // The exception is optional and is attached only when the failure carried one.
    if (exception != null) {
      logEvent.zza(exception);
    }
    this.zza.zzd(logEvent.zze());
  }
}
