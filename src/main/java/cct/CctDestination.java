/*
 * One shared instance stands for the destination, and encodings lists the two accepted
 * PayloadEncoding values.
 */
package cct;

import transport.PayloadEncoding;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The logging backend destination and the payload encodings it accepts. */
public final class CctDestination {
    public static final CctDestination instance = new CctDestination();
    /**
     * The set is wrapped unmodifiable, so callers cannot add or remove encodings; membership
     * checks rely on PayloadEncoding equality.
     */
    public static final Set<PayloadEncoding> encodings = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(new PayloadEncoding("proto"), new PayloadEncoding("json"))));

    private CctDestination() {
    }
}
