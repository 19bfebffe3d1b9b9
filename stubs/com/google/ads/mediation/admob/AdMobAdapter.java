// Stand-in for the Google Mobile Ads SDK's AdMob adapter: only the class that a request's extras are kept under.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
