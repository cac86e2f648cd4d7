// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package com.google.android.gms.ads;

public interface MuteThisAdReason {
}
