// Stand-in for the Google Mobile Ads SDK mediation adapter base (only named as a type here).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
