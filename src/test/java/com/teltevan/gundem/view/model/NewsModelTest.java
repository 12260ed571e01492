/*
 * Checks NewsModel's flags: isAd needs a non-empty ad id, and isSupport accepts only a fixed set
 * of data types.
 */
package com.teltevan.gundem.view.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsModelTest {

    @Test
    public void adAndSupportedTypeRules() {
        NewsModel news = new NewsModel();
        assertFalse(news.isAd());
        news.setAd_id("");
        assertFalse(news.isAd());
        news.setAd_id("ad-tr-1");
        assertTrue(news.isAd());

        // A fresh model with no data type is unsupported.
        assertFalse(news.isSupport());
        for (String type : new String[]{"news", "gallery", "topic", "video", "short_video"}) {
            news.setData_type(type);
            assertTrue(type, news.isSupport());
        }
        // Matching is exact: the empty string, other types and a capitalised "News" are all
        // rejected.
        for (String type : new String[]{"", "sub", "image", "News"}) {
            news.setData_type(type);
            assertFalse(type, news.isSupport());
        }
    }
}
