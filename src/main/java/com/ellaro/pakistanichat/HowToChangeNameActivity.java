/*
 * Screen that shows three bundled instruction images in a vertical list under a fixed title, with
 * a banner ad and a native app-install ad. onCreate first runs initViews, which wires the list,
 * title and home button and starts the banner load. It then runs loadAds, whose callback appends
 * the native ad to adsUnitLayout. The home button starts HomeActivity and finishes this screen.
 */
package com.ellaro.pakistanichat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public class HowToChangeNameActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ImageListAdapter imageListAdapter;
    TextView title;
    LinearLayout adsUnitLayout;
    ImageView homeButton;

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_change_name);
        // The order matters because the native ad callback writes into adsUnitLayout, which
        // initViews assigns.
        initViews();
        loadAds();



    }

    private void initViews() {

        recyclerView = findViewById(R.id.imageList);
        // The linear layout manager arranges the images in a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        title= findViewById(R.id.label);
        // The list shows these three drawables in this order, and the adapter's item count is the
        // array length, 3.
        int [] imageIds =new int[]{ R.drawable.i1,R.drawable.i2,R.drawable.i3};
        imageListAdapter = new ImageListAdapter(imageIds, new RecyclerViewItemClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
        title.setText("HOW TO CHANGE NAME");
        homeButton = findViewById(R.id.home_btn);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new HomeActivity is started and finish() removes this screen, so pressing back
                // from home does not return here.
                Intent homeIntent = new Intent(HowToChangeNameActivity.this, HomeActivity.class);

                startActivity(homeIntent);
                finish();

            }
        });
        recyclerView.setAdapter(imageListAdapter);
        adsUnitLayout = findViewById(R.id.ads_unit_layout);
        adView = findViewById(R.id.adview_change_name);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


    }

    private void loadAds() {
        // Only app-install ads are handled here; load failures are ignored and leave adsUnitLayout
        // empty.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.advanced_ad_unit))
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                    @Override
                    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                        displayAppInstallAd(adsUnitLayout,appInstallAd);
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

    /**
     * Fills the ad layout the same way as the home screen, except that the large image shows the
     * ad's first image.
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

        Glide.with(HowToChangeNameActivity.this).load(appInstallAd.getIcon().getUri()).into(adIcon);

        descriptionTv.setText(appInstallAd.getBody());
        adView.setBodyView(descriptionTv);

        // Reads the first entry of the ad's image list; if that list is empty, get(0) throws
        // IndexOutOfBoundsException.
        Glide.with(HowToChangeNameActivity.this).load(appInstallAd.getImages().get(0).getUri()).into(adImage);


        // Register the filled view with the native ad.
        adView.setNativeAd(appInstallAd);

        // Add the ad view to the layout.
        adsUnitLayout.addView(adView);
    }


}
