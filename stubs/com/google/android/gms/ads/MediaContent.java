// Stand-in for the Google Mobile Ads SDK: a native ad's media (the plain ads here have none).
package com.google.android.gms.ads;

public interface MediaContent {
}
