// Stand-in for com.facebook.share.model.ShareContent (+ Builder) (Facebook Android SDK 4.x).
package com.facebook.share.model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the link, tagged people IDs and place shared by each content type; unlike the SDK's class,
 * this stub is not Parcelable, so it cannot be put in an Intent or Bundle.
 */
public abstract class ShareContent {
    private final Uri contentUrl;
    private final List<String> peopleIds;
    private final String placeId;

    protected ShareContent(Builder<?, ?> builder) {
        this.contentUrl = builder.contentUrl;
        this.peopleIds = builder.peopleIds == null ? null
                : Collections.unmodifiableList(new ArrayList<String>(builder.peopleIds));
        this.placeId = builder.placeId;
    }

    public Uri getContentUrl() {
        return contentUrl;
    }

    public List<String> getPeopleIds() {
        return peopleIds;
    }

    public String getPlaceId() {
        return placeId;
    }

    public abstract static class Builder<P extends ShareContent, E extends Builder<P, E>> {
        private Uri contentUrl;
        private List<String> peopleIds;
        private String placeId;

        @SuppressWarnings("unchecked")
        public E setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return (E) this;
        }

        @SuppressWarnings("unchecked")
        public E setPeopleIds(List<String> peopleIds) {
            this.peopleIds = peopleIds;
            return (E) this;
        }

        @SuppressWarnings("unchecked")
        public E setPlaceId(String placeId) {
            this.placeId = placeId;
            return (E) this;
        }

        public abstract P build();
    }
}
