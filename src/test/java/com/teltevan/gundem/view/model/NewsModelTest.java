package com.teltevan.gundem.view.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.GsonBuilder;
import com.teltevan.gundem.datamodel.entities.FeedData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsModelTest {

    /** A feed answer in the stand-in server's envelope {error_code, error_msg, now, data}. */
    private static final String FEED_JSON = "{\"error_code\":0,\"error_msg\":\"\",\"now\":1700000000,\"data\":[{"
            + "\"id\":1004,\"title\":\"Balonlar\",\"data_type\":\"gallery\",\"style_type\":\"three_image\","
            + "\"content_type\":\"html\",\"category\":\"Gündem\",\"category_id\":1,"
            + "\"tag\":[{\"name\":\"Ulaşım\",\"color\":\"#4bacc6\"}],\"thumbnails\":[\"/images/t1004a.png\"],"
            + "\"imgnum\":2,\"find_id\":\"tr-1004\",\"publish_time\":1699990000,\"display_time\":1699990000,"
            + "\"like_count\":12,\"dislike_count\":1,\"comment_count\":3,\"read_count\":340,\"liked\":true,"
            + "\"url\":\"/pages/article?id=1004\",\"ad_id\":\"ad-tr-1\",\"duration\":95,\"source\":\"Şehir Postası\","
            + "\"source_id\":101,\"source_info\":{\"id\":101,\"name\":\"Şehir Postası\",\"profile\":\"/images/src101.png\"},"
            + "\"photos\":[{\"imgurl\":\"/images/t1004a.png\",\"desc\":\"Sabah\"},{\"imgurl\":\"/images/t1004b.png\",\"desc\":\"\"}]}]}";

    @Test
    public void feedFromServerJsonFillsSnakeCaseFields() {
        // The same Gson the Retrofit clients of DataRepositoryImpl convert with.
        FeedData feed = new GsonBuilder().create().fromJson(FEED_JSON, FeedData.class);
        assertEquals(0, feed.getError_code());
        assertEquals("", feed.getError_msg());
        assertEquals(1700000000L, feed.getNow());
        assertEquals(1, feed.getData().size());

        NewsModel news = feed.getData().get(0);
        assertEquals(1004L, news.getId());
        assertEquals("gallery", news.getData_type());
        assertEquals("three_image", news.getStyle_type());
        assertEquals("html", news.getContent_type());
        assertEquals(1, news.getCategory_id());
        assertEquals("tr-1004", news.getFind_id());
        assertEquals(1699990000, news.getPublish_time());
        assertEquals(1699990000L, news.getDisplay_time());
        assertEquals(12, news.getLike_count());
        assertEquals(1, news.getDislike_count());
        assertEquals(3, news.getComment_count());
        assertEquals(340, news.getRead_count());
        assertEquals(95, news.getDuration());
        assertEquals(2, news.getImgnum());
        assertTrue(news.isLiked());
        assertEquals("ad-tr-1", news.getAd_id());
        assertEquals(101L, news.getSource_id());
        assertEquals("Şehir Postası", news.getSource_info().getName());
        assertEquals(Arrays.asList("/images/t1004a.png"), news.getThumbnails());
        assertEquals("/images/t1004b.png", news.getPhotos().get(1).getImgurl());
        assertEquals("Sabah", news.getPhotos().get(0).getDesc());
        assertEquals("#4bacc6", news.getTag().get(0).getColor());
        // The news table keeps the tags as the same {name, color} JSON the server sent.
        assertEquals("[{\"name\":\"Ulaşım\",\"color\":\"#4bacc6\"}]", news.getTag_str());
    }

    @Test
    public void adAndSupportedTypeRules() {
        NewsModel news = new NewsModel();
        assertFalse(news.isAd());
        news.setAd_id("");
        assertFalse(news.isAd());
        news.setAd_id("ad-tr-1");
        assertTrue(news.isAd());

        assertFalse(news.isSupport());
        for (String type : new String[]{"news", "gallery", "topic", "video", "short_video"}) {
            news.setData_type(type);
            assertTrue(type, news.isSupport());
        }
        for (String type : new String[]{"", "sub", "image", "News"}) {
            news.setData_type(type);
            assertFalse(type, news.isSupport());
        }
    }

    @Test
    public void itemsAreEqualByIdAlone() {
        NewsModel a = new NewsModel();
        a.setId(1001L);
        a.setTitle("old");
        NewsModel b = new NewsModel();
        b.setId(1001L);
        b.setTitle("new");
        b.setHasRead(1);
        NewsModel c = new NewsModel();
        c.setId(1002L);

        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
        List<NewsModel> list = new ArrayList<>(Arrays.asList(c, a));
        assertEquals(1, list.indexOf(b));
        list.remove(b);
        assertEquals(Arrays.asList(c), list);
    }
}
