/*
 * Drives the menu screen LanguageSelect under Robolectric and checks how its entries behave for
 * each ad priority that AdsManager keeps, with no network, and for the entries that fire view
 * intents. The last test runs AdsManager.updatePriority against a local HTTP server. setPriority
 * and tap are static so LessonsTest can reuse them, and setUp clears the static seenAnAd flag
 * before each test.
 */
package org.pelvavan.zabankadeh3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectTest {
    @Before
    public void setUp() {
        // seenAnAd is static, so a value set by one test (aSeenAdLetsEverySectionThrough sets it
        // true) would otherwise reach the tests run after it.
        LanguageSelect.seenAnAd = false;
    }

    static void setPriority(String priority) {
        // This is the same preferences file and key that AdsManager reads. commit writes
        // synchronously. Because getPriority reads the value anew on every call, a change also
        // reaches a screen that is already open, which LessonsTest relies on.
        RuntimeEnvironment.getApplication().getSharedPreferences("org.pelvavan.zabankadeh3", Context.MODE_PRIVATE)
                .edit().putString(AdsManager.PRIORITY_KEY, priority).commit();
    }

    /** Taps a menu entry and returns the screen it opened, or null when none opened. */
    static Intent tap(LanguageSelect menu, String entry) {
        Screens.click(menu, entry);
        // Idling runs every task the click posted to the main looper, so work the menu defers has
        // ended before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so a second call gives null unless
        // another screen was started in between.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void startShowsTheMenuAndThePriorityBannerOnly() {
        LanguageSelect menu = Robolectric.buildActivity(LanguageSelect.class).setup().get();
        for (String entry : new String[]{"درس اول", "درس دوم", "دیکته", "جستجو", "علاقه‌مندی‌ها", "بازی‌ها",
                "امتیاز به ما", "برنامه‌های دیگر", "درباره ما", "راهنما"}) {
            assertTrue(entry, Screens.find(menu, entry).isShown());
        }
        // Tapsell is the priority when none is stored, so only its banner holder stays.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.bannerholder).getVisibility());
        // No priority is stored, so getPriority falls back to TAPSELL and only the TAPSELL banner
        // holder stays visible.
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.admobbannerholder).getVisibility());
    }

    @Test
    public void withAdMobAsPriorityEverySectionOpensAtOnce() {
        setPriority(AdsManager.ADMOB);
        String[] entries = {"درس اول", "درس دوم", "دیکته", "جستجو", "علاقه‌مندی‌ها", "بازی‌ها"};
        Class<?>[] screens = {Run1.class, Run2.class, Dictation.class, SearchPage.class, favorites.class, GamesList.class};
        for (int i = 0; i < entries.length; i++) {
            LanguageSelect menu = Robolectric.buildActivity(LanguageSelect.class).setup().get();
            assertEquals(View.INVISIBLE, menu.findViewById(R.id.bannerholder).getVisibility());
            // With ADMOB first, the screen starts within the tap itself, before any ad dialog
            // could be needed.
            assertEquals(screens[i].getName(), tap(menu, entries[i]).getComponent().getClassName());
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void withTapsellAsPriorityTheSectionOpensWhenTapsellAndThenAdadHaveNoAd() {
        LanguageSelect menu = Robolectric.buildActivity(LanguageSelect.class).setup().get();
        Screens.click(menu, "دیکته");
        assertEquals(View.VISIBLE, menu.findViewById(R.id.adDialog).getVisibility());
        // Taps while Tapsell's and then Adad's ad is awaited start no second request.
        Screens.click(menu, "درس اول");
        // Tasks run one at a time and stop at the first toast, which marks the end of the attempts
        // for the first tap.
        while (ShadowToast.getTextOfLatestToast() == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Screens.click(menu, "جستجو");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("عدم وجود فیلم", ShadowToast.getTextOfLatestToast());
        // The single started screen is the one for the first tapped entry. The null on the next
        // line shows that neither later tap started a screen.
        assertEquals(Dictation.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void withAdadAsPriorityTheSectionOpensWhenAdadFailsAndTapsellHasNoAd() {
        setPriority(AdsManager.ADAD);
        LanguageSelect menu = Robolectric.buildActivity(LanguageSelect.class).setup().get();
        // A single idle is enough here: both attempts end within it and the tapped section opens.
        assertEquals(SearchPage.class.getName(), tap(menu, "جستجو").getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void aSeenAdLetsEverySectionThrough() {
        LanguageSelect.seenAnAd = true;
        LanguageSelect menu = Robolectric.buildActivity(LanguageSelect.class).setup().get();
        Screens.click(menu, "بازی‌ها");
        // GONE shows that no ad dialog was shown on the way to the section.
        assertEquals(View.GONE, menu.findViewById(R.id.adDialog).getVisibility());
        assertEquals(GamesList.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineATapAsksToConnectAndOpensNothing() {
        LanguageSelect menu = Robolectric.buildActivity(LanguageSelect.class).setup().get();
        // A null active network makes the device look offline to the menu.
        shadowOf((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(tap(menu, "درس اول"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void rateMoreAppsAndGuideFireViewIntents() {
        LanguageSelect menu = Robolectric.buildActivity(LanguageSelect.class).setup().get();
        Intent rate = tap(menu, "امتیاز به ما");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate entry points the market scheme at the app's own package id.
        assertEquals("market://details?id=org.pelvavan.zabankadeh3", rate.getDataString());
        assertEquals("http://www.apps.example/services/appInfo.html", tap(menu, "برنامه‌های دیگر").getDataString());
        assertEquals("http://www.apps.example/services/zabankadehGuide.html", tap(menu, "راهنما").getDataString());

        // With activity checks on, starting an intent that no installed activity can handle throws
        // ActivityNotFoundException. Nothing here handles the market scheme, so the next tap
        // starts nothing and shows a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(tap(menu, "امتیاز به ما"));
        assertEquals("خطا در اتصال", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOpensOverTheMenuAndBackReturnsToIt() {
        LanguageSelect menu = Robolectric.buildActivity(LanguageSelect.class).setup().get();
        Intent about = tap(menu, "درباره ما");
        // The menu stays open, unlike the sections, which finish it.
        assertFalse(menu.isFinishing());
        About screen = Robolectric.buildActivity(About.class, about).setup().get();
        assertTrue(Screens.find(screen, screen.getString(R.string.about_text)).isShown());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Back in About only finishes it and starts nothing, so the menu underneath shows again.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void thePriorityIsStoredFromTheServerOnlyWhenItNamesANetwork() throws Exception {
        AdsManager ads = new AdsManager(RuntimeEnvironment.getApplication(), "org.pelvavan.zabankadeh3");
        assertEquals(AdsManager.TAPSELL, ads.getPriority());
        // A one-element array lets the handler read an answer that the test changes later.
        final String[] answer = new String[1];
        // Port 0 lets the system pick a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A null answer gives status 500, and HttpURLConnection.getInputStream then throws, so
            // updatePriority's catch path runs.
            int status = answer[0] == null ? 500 : 200;
            byte[] body = String.valueOf(answer[0]).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        // With these proxy properties, the request for PRIORITY_URL reaches the local server,
        // whose "/" context matches any path.
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            // readLine drops the newline and trim strips spaces, so the stored word is exactly
            // ADMOB.
            answer[0] = "admob\n";
            // join waits for the daemon thread, up to 20 seconds, before the stored value is
            // checked.
            ads.updatePriority().join(20000);
            assertEquals(AdsManager.ADMOB, ads.getPriority());
            answer[0] = "banners";
            ads.updatePriority().join(20000);
            assertEquals(AdsManager.ADMOB, ads.getPriority());
            answer[0] = null;
            ads.updatePriority().join(20000);
            assertEquals(AdsManager.ADMOB, ads.getPriority());
            answer[0] = "adad";
            ads.updatePriority().join(20000);
            // A new AdsManager sees the value, which shows that it was written to the preferences
            // file and not kept in the object.
            assertEquals(AdsManager.ADAD, new AdsManager(RuntimeEnvironment.getApplication(), "org.pelvavan.zabankadeh3").getPriority());
        } finally {
            // Clearing the properties keeps later tests from sending HTTP through a stopped
            // server.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop(0);
        }
    }
}
