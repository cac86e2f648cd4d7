// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package com.google.android.gms.ads;

public interface MuteThisAdReason {
}
