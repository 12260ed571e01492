/*
 * Bean for one recorded action: an integer id, an event time stored as a long, and a nested Params
 * object that holds string ids for category, find, news and list. It has only getters and setters,
 * with no checks or conversions.
 */
package com.teltevan.gundem.datamodel.entities;

public class ActionRecord {
    private int id;
    private long event_time;
    /**
     * Stays null until setParams is called, so readers must check it before reading the ids.
     */
    private Params params;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setEvent_time(long event_time) {
        this.event_time = event_time;
    }

    public long getEvent_time() {
        return event_time;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public Params getParams() {
        return params;
    }

    /**
     * Params is a non-static inner class, so code that creates one directly needs an enclosing
     * record, as in record.new Params(); all four ids start as null.
     */
    public class Params {
        private String categoryId;
        private String findId;
        private String newsId;
        private String listId;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setFindId(String findId) {
            this.findId = findId;
        }

        public String getFindId() {
            return findId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setListId(String listId) {
            this.listId = listId;
        }

        public String getListId() {
            return listId;
        }
    }
}
