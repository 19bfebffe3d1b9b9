/*
 * Wraps one AdView banner. createAd builds it, picks its size and stores a request; initAD then
 * loads that request and hands the view to the listener for placement; the show, hide, pause,
 * resume and destroy calls act on that same view. While the view field is null, before createAd or
 * after destroyAd, each of those calls returns at once.
 */
package org.soldalio.dictionary.ad;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.soldalio.dictionary.util.ScreenUtil;
import org.soldalio.dictionary.util.Settings;

public class AdHolderImpl implements AdHolder{

    private AdView adView;
    private AdRequest adRequest;
    /**
     * Set only in initAD, so load callbacks that arrive while it is still null are dropped.
     */
    private AdHolderListener adListener;

    @Override
    public void createAd(Context context) {
        adView = new AdView(context);
        // Phones get BANNER in landscape and SMART_BANNER in portrait; a tablet gets LEADERBOARD
        // instead, as the next line decides.
        AdSize adSize = adView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? AdSize.BANNER :AdSize.SMART_BANNER;
        try {
            adView.setAdSize(ScreenUtil.getInstance().isTablet() ? AdSize.LEADERBOARD : adSize);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        }catch (Exception e){}
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if(adListener != null){
                    adListener.onAdLoaded();
                }
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                if(adListener != null){
                    adListener.onAdFailedToLoad();
                }
            }
        });
        rebuildRequest();

    }

    @Override
    public void rebuildRequest() {
        Bundle extras = new Bundle();
        extras.putString("npa", Settings.instance().getNonPersonalizedAdsStr());
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        adRequest = builder.build();
    }

    @Override
    public void showAdView() {
        if (adView == null) {
            return;
        }
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAdView() {
        if (adView == null) {
            return;
        }
        adView.setVisibility(View.GONE);
    }

    @Override
    public void destroyAd() {
        if (adView == null) {
            return;
        }
        adView.destroy();
        adView = null;
    }

    @Override
    public void pauseAd() {
        if (adView == null){
            return;
        }
        adView.pause();
    }
    @Override
    public void resumeAd() {
        if (adView == null){
            return;
        }
        // A hidden banner is left paused.
        if(adView.getVisibility() == View.VISIBLE) {
            adView.resume();
        }
    }

    @Override
    public void initAD(AdHolderListener adListener) {
        if(adView == null){
            return;
        }
        this.adListener = adListener;
        try{
            adView.loadAd(adRequest);
        }catch (Exception e){
            if(adListener != null){
                adListener.onAdFailedToLoad();
            }
        }
        if(adListener != null) {
            adListener.addView(adView);
        }
    }



}
