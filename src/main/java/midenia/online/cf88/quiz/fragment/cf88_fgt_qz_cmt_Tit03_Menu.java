/*
 * Hosts one of the seven fragment classes cf88_fgt_qz_cmt_Tit03_C01 to C07 in a screen that also
 * shows a native ad to users without the subscription flag. onCreate picks the layout from the
 * "assinatura" preferences and requests an ad only for non-subscribers. It then fills the fragment
 * container according to the "menu" value saved in the "fragment" preferences. When an ad arrives,
 * the callback in refreshAd keeps it in the nativeAd field, has populateNativeAdView bind its
 * assets, and places the view in the nativo frame; onDestroy releases whatever ad that field still
 * holds. The options menu opens the app's other main sections as new activities.
 */
package midenia.online.cf88.quiz.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import midenia.online.cf88.R;
import midenia.online.cf88.cf88_Inicial;
import midenia.online.cf88.cf88_Simulados_Menu;
import midenia.online.cf88.cf88_cmt_quiz.cf88_qz_cmt_Menu;
import midenia.online.cf88.cf88_lei.cf88_Lei_Menu;
import midenia.online.cf88.cf88_qts_cmt.cf88_qts_cmt_Menu;

public class cf88_fgt_qz_cmt_Tit03_Menu  extends AppCompatActivity {
    /**
     * Holds the most recently loaded native ad so it can be destroyed when a newer one arrives or
     * the activity ends; it stays null for subscribers, since no ad is requested for them.
     */
    NativeAd nativeAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad layout is set first and replaced below for a subscriber, so later findViewById
        // calls resolve against whichever layout was set last.
        setContentView(R.layout.indigo_mdl_fgt_menu);

        SharedPreferences sp;
        sp = getSharedPreferences("assinatura", MODE_PRIVATE);
        // Only the presence of the "assinou" key decides; its stored value is never read here.
        if (sp.contains("assinou")) {
            // usuario assinou
            setContentView(R.layout.indigo_mdl_fgt_menu_ass);
        } else {
            refreshAd();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment fragment = fragmentManager.findFragmentById(R.id.fragmentContainerView);

        // A fragment already in the container, such as one the fragment manager restored after the
        // activity was recreated, is kept, so a second copy is not stacked on top.
        if (fragment == null) {

            SharedPreferences preferences = getApplicationContext().getSharedPreferences("fragment",
                    Context.MODE_PRIVATE);
            // With the empty default, nothing is added when no choice was saved, and any value
            // other than "1" to "7" also leaves the container empty. The checks are separate ifs,
            // but a string can equal only one of them, so at most one transaction runs. For
            // example, "3" puts a new cf88_fgt_qz_cmt_Tit03_C03 in the container.
            String strSavedMem3 = preferences.getString ("menu", "");
            if (strSavedMem3.equals("1")) {
                cf88_fgt_qz_cmt_Tit03_C01 fragment3 = new cf88_fgt_qz_cmt_Tit03_C01();
                fragmentManager.beginTransaction().
                        replace(R.id.fragmentContainerView, fragment3)
                        .commit();
            }if (strSavedMem3.equals("2")) {
                cf88_fgt_qz_cmt_Tit03_C02 fragment3 = new cf88_fgt_qz_cmt_Tit03_C02();
                fragmentManager.beginTransaction().
                        replace(R.id.fragmentContainerView, fragment3)
                        .commit();
            }if (strSavedMem3.equals("3")) {
                cf88_fgt_qz_cmt_Tit03_C03 fragment3 = new cf88_fgt_qz_cmt_Tit03_C03();
                fragmentManager.beginTransaction().
                        replace(R.id.fragmentContainerView, fragment3)
                        .commit();
            }if (strSavedMem3.equals("4")) {
                cf88_fgt_qz_cmt_Tit03_C04 fragment3 = new cf88_fgt_qz_cmt_Tit03_C04();
                fragmentManager.beginTransaction().
                        replace(R.id.fragmentContainerView, fragment3)
                        .commit();
            }if (strSavedMem3.equals("5")) {
                cf88_fgt_qz_cmt_Tit03_C05 fragment3 = new cf88_fgt_qz_cmt_Tit03_C05();
                fragmentManager.beginTransaction().
                        replace(R.id.fragmentContainerView, fragment3)
                        .commit();
            }if (strSavedMem3.equals("6")) {
                cf88_fgt_qz_cmt_Tit03_C06 fragment3 = new cf88_fgt_qz_cmt_Tit03_C06();
                fragmentManager.beginTransaction().
                        replace(R.id.fragmentContainerView, fragment3)
                        .commit();
            }if (strSavedMem3.equals("7")) {
                cf88_fgt_qz_cmt_Tit03_C07 fragment3 = new cf88_fgt_qz_cmt_Tit03_C07();
                fragmentManager.beginTransaction().
                        replace(R.id.fragmentContainerView, fragment3)
                        .commit();
            }
        }
    }
    /**
     * Registers the asset views of the inflated banner layout with the ad view, fills them from
     * the ad, and then hands the ad to the view. The views must be registered before the checks
     * below, which read them back through the getters.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        // The headline is guaranteed to be in every native ad.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every native ad, so it's important to
        // check before trying to display them.

        if (nativeAd.getBody() == null) {
            // INVISIBLE rather than GONE keeps the space, so the banner layout does not shift when
            // an asset is absent.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // getStarRating returns a Double; floatValue converts it for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // The lifecycle callback is registered only when the ad carries video, and its onVideoEnd
        // just defers to the default behaviour.
        if (vc.hasVideoContent()) {
            // Register callbacks for events in the video lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }
    /**
     * Requests one native ad. The result arrives asynchronously in the listener, which can run
     * after onCreate has returned.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        //  código para exibir o an na view definida pelo usuario
                        if (cf88_fgt_qz_cmt_Tit03_Menu.this.nativeAd != null) {
                            // An earlier ad is destroyed before the field is overwritten, because
                            // after the overwrite nothing would reference it to release it.
                            cf88_fgt_qz_cmt_Tit03_Menu.this.nativeAd.destroy();
                        }
                        cf88_fgt_qz_cmt_Tit03_Menu.this.nativeAd = nativeAd;

                        // Placeholder FrameLayout in the layout where the ad is placed.
                        FrameLayout frameLayout =
                                findViewById(R.id.nativo);

                        // Inflated without a parent; the nativo frame adds it below.
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.indigo_ntv_bnr, null);
                        // This method sets the text, images and the native ad, etc into the ad
                        // view.
                        populateNativeAdView(nativeAd, adView);
                        // Clearing the frame first leaves exactly one ad view in it, even when a
                        // later load replaces an earlier ad.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });
        // Default video options are passed through; no video behaviour is customised.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);

        // The AdListener overrides nothing, so a failed load leaves the nativo frame as the layout
        // defined it.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
    @Override
    public boolean onCreateOptionsMenu( Menu menu) {
        // Returning true makes the inflated menu_main items appear.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each recognised item opens its section as a new activity on top of this one, and this
        // activity is not finished. The quizzes branch returns true at once. The other branches,
        // and unrecognised items, return whatever the superclass handler reports.
        if (item.getItemId()==R.id.inicio ) {
            Intent intentinicio=new Intent(this, cf88_Inicial.class);
            startActivity(intentinicio);
        }else if (item.getItemId()==R.id.lei ) {
            Intent intentlei=new Intent(this, cf88_Lei_Menu.class);
            startActivity(intentlei);
        } else if (item.getItemId()==R.id.quizzes ) {
            Intent intentquizzes=new Intent(this, cf88_qz_cmt_Menu.class);
            startActivity(intentquizzes);return true;
        }else if (item.getItemId()==R.id.questoes ) {
            Intent intentsimulados=new Intent(this, cf88_qts_cmt_Menu.class);
            startActivity(intentsimulados);
        }else if (item.getItemId()==R.id.simulados ) {
            Intent intentsimulados=new Intent(this, cf88_Simulados_Menu.class);
            startActivity(intentsimulados);
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onDestroy() {
        // The nativeAd field holds the ad most recently loaded by the callback.
        if (nativeAd != null) {
            // Releases the ad's resources; skipped for subscribers, who never loaded one.
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
