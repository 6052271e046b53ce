package com.google.android.datatransport.cct;

/**
 * The factory of the CCT transport backend.
 */
public class CctBackendFactory {
}
