package org.pelvavan.zabankadeh3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectTest {
    @Before
    public void setUp() {
        LanguageSelect.seenAnAd = false;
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
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.admobbannerholder).getVisibility());
    }
}
