package com.teltevan.gundem.view.model.config;

import java.util.ArrayList;

/**
 * Ad placement of the global config: list for feed lists, detail for detail pages. Only the
 * first entry of each is used.
 */
public class ADConfigModel {
    private ArrayList<ADModel> list;
    private ArrayList<ADModel> detail;

    public ArrayList<ADModel> getList() {
        return list;
    }

    public void setList(ArrayList<ADModel> list) {
        this.list = list;
    }

    public ArrayList<ADModel> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<ADModel> detail) {
        this.detail = detail;
    }

    /**
     * Where an ad goes (position), how often (freq) and which network serves it (source).
     */
    public static class ADModel {
        private int position;
        private int freq;
        private String source;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getFreq() {
            return freq;
        }

        public void setFreq(int freq) {
            this.freq = freq;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
