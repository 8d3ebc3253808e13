/*
 * Robolectric tests of the home screen: each card's caption and target, the native ad in
 * ads_unit_layout, the interstitial delay before a screen opens, the WebView screen's settings and
 * the how-to screen's image list. Every test starts from a fresh HomeActivity built in startHome,
 * so an interstitial used in one test does not carry into the next. Robolectric only records the
 * intents an activity starts, so open hands back the intent and each test builds the target
 * activity from it itself.
 */
package com.ellaro.pakistanichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Card ids in screen order; the captions test pairs index i here with captions[i].
     */
    private static final int[] CARDS = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6};
    private HomeActivity home;

    @Before
    public void startHome() {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // clicks work at once.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Clicks a card and returns the screen it started, letting the interstitial's delay pass. */
    private Intent open(int card) {
        home.findViewById(card).performClick();
        // 3000 ms reaches the full delay: the delay test shows 2999 ms starts nothing. If no
        // screen was started, getNextStartedActivity gives null and the caller fails on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Expects exactly one child in the ad unit with non-empty headline and description;
     * subImageVisibility is GONE on the home screen and VISIBLE on the how-to screen.
     */
    private static void assertAdShown(Activity activity, int subImageVisibility) {
        LinearLayout ads = activity.findViewById(R.id.ads_unit_layout);
        assertEquals(1, ads.getChildCount());
        assertTrue(((TextView) ads.findViewById(R.id.title_tv)).getText().length() > 0);
        assertTrue(((TextView) ads.findViewById(R.id.description_text)).getText().length() > 0);
        assertEquals(subImageVisibility, ads.findViewById(R.id.sub_image_iv).getVisibility());
    }

    @Test
    public void homeShowsSixCaptionedCardsAndTheNativeAd() {
        String[] captions = {"Pakistani CHAT", "START CHATTING", "CHAT ROOMS LIST", "THE BLOG",
                "HOW TO CHANGE NAME", "REGISTER YOUR NAME"};
        for (int i = 0; i < CARDS.length; i++) {
            CardView card = home.findViewById(CARDS[i]);
            assertEquals(View.VISIBLE, card.getVisibility());
            // The caption is read from the card's first child, so the card layout must keep its
            // TextView first.
            assertEquals(captions[i], ((TextView) card.getChildAt(0)).getText().toString());
        }
        assertAdShown(home, View.GONE);
    }

    @Test
    public void loadedInterstitialDelaysTheScreenThenTheNextClickOpensAtOnce() {
        home.findViewById(R.id.item3).performClick();
        // The paused main looper runs posted work only when idled, so 2999 ms starts nothing and
        // the final 1 ms lands on the 3000 ms mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent rooms = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), rooms.getComponent().getClassName());
        assertEquals("http://chatsite.example/client/htmlchat/chat-list.php", rooms.getStringExtra("url"));

        // Nothing idles the looper here, so this passes only if the second click starts its screen
        // straight away.
        home.findViewById(R.id.item6).performClick();
        assertEquals("http://chatsite.example", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void cardsOpenTheirPagesAndOnlyTheBlogIsTitled() {
        // Building MainActivity from the recorded intent runs its onCreate with the same url and
        // blog extras.
        MainActivity blog = Robolectric.buildActivity(MainActivity.class, open(R.id.item4)).setup().get();
        WebView blogPage = blog.findViewById(R.id.webview);
        assertEquals("http://chatsite.example/blog", shadowOf(blogPage).getLastLoadedUrl());
        assertTrue(blogPage.getSettings().getJavaScriptEnabled());
        assertEquals("Blog", blog.getTitle().toString());

        MainActivity chat = Robolectric.buildActivity(MainActivity.class, open(R.id.item1)).setup().get();
        WebView chatPage = chat.findViewById(R.id.webview);
        assertEquals("http://chatsite.example/client/htmlchat/chat-pakistan.php", shadowOf(chatPage).getLastLoadedUrl());
        assertNotEquals("Blog", chat.getTitle().toString());
        // A non-null client shows initViews installed a WebViewClient.
        assertTrue(shadowOf(chatPage).getWebViewClient() != null);
    }

    @Test
    public void howToScreenListsTheImagesInOrderAndGoesHome() {
        Intent intent = open(R.id.item5);
        assertEquals(HowToChangeNameActivity.class.getName(), intent.getComponent().getClassName());
        HowToChangeNameActivity howTo = Robolectric.buildActivity(HowToChangeNameActivity.class, intent).setup().get();
        assertEquals("HOW TO CHANGE NAME", ((TextView) howTo.findViewById(R.id.label)).getText().toString());
        assertAdShown(howTo, View.VISIBLE);

        RecyclerView list = howTo.findViewById(R.id.imageList);
        // A RecyclerView attaches no rows until measured and laid out; the 4000 px height leaves
        // room for all three rows, so getChildAt reaches each one.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        assertEquals(3, list.getAdapter().getItemCount());
        int[] images = {R.drawable.i1, R.drawable.i2, R.drawable.i3};
        for (int i = 0; i < images.length; i++) {
            ImageView row = list.getChildAt(i).findViewById(R.id.list_image);
            // getCreatedFromResId gives the drawable resource the row was loaded from, so row 0
            // must show i1, row 1 i2 and row 2 i3.
            assertEquals(images[i], shadowOf(row.getDrawable()).getCreatedFromResId());
        }

        // The home button must both start HomeActivity and finish the how-to screen.
        howTo.findViewById(R.id.home_btn).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(howTo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(howTo.isFinishing());
    }
}
