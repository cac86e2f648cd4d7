// Stand-in for the Google Mobile Ads SDK class (app-facing; the app team's version is unioned at the merge).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
