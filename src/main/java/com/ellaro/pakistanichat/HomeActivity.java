/*
 * Home screen with six cards that each open a web or picture screen, with banner, interstitial and
 * native ads around them. onCreate first runs initViews, which starts the banner load, starts the
 * first interstitial load and fills items. It then runs loadAds, whose app-install callback
 * appends a native ad to adsUnitLayout. Each card click goes through onClick, which turns the view
 * id into a position from 0 to 5, and then through handleOnClick, which reads the matching entry
 * of items and starts the next activity. The interstitial is shared across clicks: a click shows
 * it and delays the launch when it is loaded, or reloads it and launches at once when it is not.
 */
package com.ellaro.pakistanichat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener{


    /**
     * One interstitial serves every card click; it is loaded once in initViews and loaded again by
     * any click that finds it not ready.
     */
    private InterstitialAd interstitial;
    /**
     * Entries are in card order, and the position passed to handleOnClick is the index read here,
     * so reordering this list changes which screen each card opens.
     */
    List<ListItem> items;
    CardView card1,card2,card3,card4,card5,card6;
    /**
     * Request that handleOnClick reuses to reload the interstitial after a click finds it not
     * ready.
     */
    AdRequest adRequest;
    LinearLayout adsUnitLayout;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // initViews must run first because the native ad callback from loadAds adds its view to
        // adsUnitLayout, which initViews assigns.
        initViews();
        loadAds();

    }

    private void initViews() {

        adRequest =
                new AdRequest.Builder()
                        .build();
        // The banner is requested as soon as its view is found and loads independently of the
        // interstitial and native ads.
        adView = findViewById(R.id.adview_home);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        card1 = findViewById(R.id.item1);
        card2 = findViewById(R.id.item2);
        card3 = findViewById(R.id.item3);
        card4 = findViewById(R.id.item4);
        card5 = findViewById(R.id.item5);
        card6 = findViewById(R.id.item6);

        // All six cards share this activity as their listener, and onClick tells them apart by
        // view id.
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        card5.setOnClickListener(this);
        card6.setOnClickListener(this);

        adsUnitLayout = findViewById(R.id.ads_unit_layout);
        // The interstitial starts loading here so it may be ready by the first click; isLoaded in
        // handleOnClick decides whether it is shown.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);

        // Index k of this list serves card item(k+1); for example, the fourth card, item4, reads
        // index 3, the blog entry.
        items  = new ArrayList<>();

        items.add(new ListItem("Pakistani CHAT","http://chatsite.example/client/htmlchat/chat-pakistan.php"));
        items.add(new ListItem("START CHATTING","http://chatsite.example/client/htmlchat/chat-pakistan.php"));
        items.add(new ListItem("CHAT ROOMS LIST","http://chatsite.example/client/htmlchat/chat-list.php"));
        items.add(new ListItem("THE BLOG","http://chatsite.example/blog"));
        // Position 4 opens HowToChangeNameActivity, which shows bundled images and does not read
        // the url extra, so this entry's text is passed along but not used.
        items.add(new ListItem("HOW TO CHANGE NAME","This have pictures only no link i will give u pics"));
        items.add(new ListItem("REGISTER YOUR NAME","http://chatsite.example"));

    }


    /**
     * Requests one native ad; the SDK reports it to the listener for the format it returns, and
     * failures are ignored, so adsUnitLayout stays empty.
     */
    private void loadAds() {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.advanced_ad_unit))
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                    @Override
                    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                        // Each app-install ad delivered here appends one more view to
                        // adsUnitLayout.
                        displayAppInstallAd(adsUnitLayout,appInstallAd);
                    }
                })
                .forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                    @Override
                    public void onContentAdLoaded(NativeContentAd contentAd) {

                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        NativeAppInstallAdView adView = (NativeAppInstallAdView) inflater.inflate(R.layout.item_native_advanced_ad_view, null);

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        adLoader.loadAd(new AdRequest.Builder()

                .build());

    }

    // Shows the interstitial if it is ready and opens the screen after a delay;
    // otherwise reloads the interstitial and opens the screen right away.
    private void handleOnClick(int position) {
        // Positions 0 to 3 and 5 open MainActivity and position 4 opens HowToChangeNameActivity;
        // each passes the url of items at that position, and only position 3 adds the blog extra.
        // A position outside 0 to 5 matches no case and does nothing.
        switch (position) {
            case 0: {
                final Intent intent1 = new Intent(HomeActivity.this, MainActivity.class);
                // items is filled in initViews during onCreate, before clicks are delivered, so
                // positions 0 to 5 are always present here.
                intent1.putExtra("url", items.get(position).getUrl());
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    // The launch waits 3000 ms after show() so the interstitial appears first: for
                    // a click at time 0, MainActivity starts at 3000 ms whether or not the ad has
                    // been closed. The Handler posts to the main thread's looper, where it was
                    // created.
                    new Handler().postDelayed(new Runnable(){

                        @Override
                        public void run() {
                            startActivity(intent1);
                        }
                }, 3000);



                }


                else {
                    // When the ad is not ready, a new load starts for a later click, and this
                    // click launches immediately without waiting for it.
                    interstitial.loadAd(adRequest);
                    startActivity(intent1);
                }
                break;
            }
            case 1: {
                final Intent intent2 = new Intent(HomeActivity.this, MainActivity.class);
                intent2.putExtra("url", items.get(position).getUrl());
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    new Handler().postDelayed(new Runnable(){

                        @Override
                        public void run() {
                            startActivity(intent2);
                        }
                    }, 3000);



                }


                else {
                    interstitial.loadAd(adRequest);
                    startActivity(intent2);
                }
                break;
            }
            case 2: {
                final Intent intent3 = new Intent(HomeActivity.this, MainActivity.class);
                intent3.putExtra("url", items.get(position).getUrl());
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    new Handler().postDelayed(new Runnable(){

                        @Override
                        public void run() {
                            startActivity(intent3);
                        }
                    }, 3000);



                }


                else {
                    interstitial.loadAd(adRequest);
                    startActivity(intent3);
                }
                break;
            }
            case 3: {
                final Intent intent4 = new Intent(HomeActivity.this, MainActivity.class);
                intent4.putExtra("url", items.get(position).getUrl());
                // Only the blog card adds this second extra alongside url.
                intent4.putExtra("blog", "Blog");
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    new Handler().postDelayed(new Runnable(){

                        @Override
                        public void run() {
                            startActivity(intent4);
                        }
                    }, 3000);



                }


                else {
                    interstitial.loadAd(adRequest);
                    startActivity(intent4);
                }
                break;
            }
            case 4: {

                // The name-change card goes to a different screen from the other five cards.
                final Intent intent6 = new Intent(HomeActivity.this, HowToChangeNameActivity.class);
                intent6.putExtra("url", items.get(position).getUrl());
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    new Handler().postDelayed(new Runnable(){

                        @Override
                        public void run() {
                            startActivity(intent6);
                        }
                    }, 3000);



                }


                else {
                    interstitial.loadAd(adRequest);
                    startActivity(intent6);
                }
                break;
            }
            case 5: {
                final Intent intent5 = new Intent(HomeActivity.this, MainActivity.class);
                intent5.putExtra("url", items.get(position).getUrl());
                if (interstitial.isLoaded()) {
                    interstitial.show();
                    new Handler().postDelayed(new Runnable(){

                        @Override
                        public void run() {
                            startActivity(intent5);
                        }
                    }, 3000);



                }


                else {
                    interstitial.loadAd(adRequest);
                    startActivity(intent5);
                }
                break;
            }
        }

    }

    /**
     * Inflates the ad layout, fills the headline, icon and body, hides the large image, registers
     * the view with the ad and appends it to the given container. Each call adds a new child, so
     * several delivered ads would stack.
     */
    private void displayAppInstallAd(LinearLayout adsUnitLayout, NativeAppInstallAd appInstallAd) {

        LayoutInflater inflater = (LayoutInflater) adsUnitLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) inflater.inflate(R.layout.item_native_advanced_ad_view, null);
        AppCompatTextView headlineView = adView.findViewById(R.id.title_tv);
        AppCompatImageView adIcon = adView.findViewById(R.id.ad_icon);
        AppCompatTextView descriptionTv = adView.findViewById(R.id.description_text);
        AppCompatImageView adImage = adView.findViewById(R.id.sub_image_iv);

        headlineView.setText(appInstallAd.getHeadline());
        adView.setHeadlineView(headlineView);

        // Glide loads the icon from its URI in the background and sets it on adIcon when done, so
        // the view may be added before the icon appears.
        Glide.with(HomeActivity.this).load(appInstallAd.getIcon().getUri()).into(adIcon);

        descriptionTv.setText(appInstallAd.getBody());
        adView.setBodyView(descriptionTv);
        // The large image is hidden on this screen, so the ad's image list is not read here,
        // unlike in HowToChangeNameActivity.
        adImage.setVisibility(View.GONE);

        // Register the filled view with the native ad.
        adView.setNativeAd(appInstallAd);

        // Add the ad view to the layout.
        adsUnitLayout.addView(adView);
    }




    /**
     * Maps the card ids item1 to item6 onto positions 0 to 5; a view with any other id falls
     * through and nothing happens.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.item1:

                handleOnClick(0);

                break;
            case R.id.item2:

                handleOnClick(1);

                break;
            case R.id.item3:

                handleOnClick(2);
                break;
            case R.id.item4:

                handleOnClick(3);

                break;

            case R.id.item5:

                handleOnClick(4);

                break;
            case R.id.item6:

                handleOnClick(5);

                break;
        }
    }
}
