/*
 * Keeps the user's channel list in a local database through ChannelDao and turns its string rows
 * into ChannelModel objects. Both readers only return rows with gate > 0, and when no selected row
 * exists they fall back to a built-in list chosen by the current language. saveChannels replaces
 * the whole table in list order, while insertMissingChannels merges a server list into the
 * existing rows without clearing them. The language field has to match the DAO's language, which
 * is why setLanguage updates both.
 */
package com.teltevan.gundem.datamodel.newsdao;

import com.teltevan.gundem.datamodel.db.ChannelDbHelper;
import com.teltevan.gundem.datamodel.db.dao.ChannelDao;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.ChannelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 关于频道的数据库操作
 */
public class ChannelLocalStore {
    /**
     * Does all SQL work; its language is kept in step with the language field below.
     */
    private ChannelDao db;
    /**
     * Chooses the fallback list in defaultChannels; it must not be null, since equals is called on
     * it there.
     */
    private String language;

    /**
     * Any SQLException raised while building the DAO propagates to the caller.
     */
    public ChannelLocalStore(ChannelDbHelper dbHelper, String lang) throws android.database.SQLException {
        db = new ChannelDao(dbHelper, lang);
        language = lang;
    }

    /**
     * Switches the DAO and the fallback language together; changing only one would let
     * defaultChannels return a list for a different language than the rows being read.
     */
    public void setLanguage(String lang) {
        db.setLanguage(lang);
        language = lang;
    }

    /**
     * Delegates to the DAO's clearChannels; saveChannels calls this before writing every row
     * again.
     */
    public void clear() {
        db.clearChannels();
    }

    /**
     * Returns the channels that are selected and have a positive gate, in the order the DAO
     * returns them. With a null or empty result the language defaults are returned instead, so the
     * list is empty only for a language that has no defaults.
     */
    public ArrayList<ChannelModel> getChannels() {
        // The condition is passed as a plain string with no bound arguments.
        String sql = "selected= 1 and gate > 0";
        List<Map<String, String>> data = db.queryChannelList(sql, null);
        ArrayList<ChannelModel> channelModels;
        if (data == null || data.isEmpty()) {
            channelModels = defaultChannels();
        } else {
            int size = data.size();
            ChannelModel model;
            channelModels = new ArrayList<>();
            for (int i = 0; i < size; ++i) {
                model = new ChannelModel();
                // Integer.valueOf throws NumberFormatException on a missing or non-numeric id,
                // orderId, selected or gate, and nothing in this method catches it.
                model.setId(Integer.valueOf(data.get(i).get("id")));
                model.setName(data.get(i).get("name"));
                model.setOrderId(Integer.valueOf(data.get(i).get("orderId")));
                model.setSelected(Integer.valueOf(data.get(i).get("selected")));    //selected一定为1
                model.setGate(Integer.valueOf(data.get(i).get("gate")));
                model.setSupport_type(data.get(i).get("support_type"));
                model.setUrl(data.get(i).get("url"));
                model.setAndroid_logo_a(data.get(i).get("android_logo_a"));
                model.setAndroid_logo_b(data.get(i).get("android_logo_b"));
                channelModels.add(model);
            }
        }
        return channelModels;
    }

    /**
     * Returns every channel with a positive gate, selected or not, but only after checking that at
     * least one selected channel exists. Example: rows A(selected 1, gate 1) and B(selected 0,
     * gate 2) give [A, B]; if A had selected 0, the first query would find nothing and the
     * language defaults would be returned even though B exists.
     */
    public ArrayList<ChannelModel> getAvailableChannels() {
        String sql = "selected= 1 and gate > 0";
        List<Map<String, String>> data = db.queryChannelList(sql, null);
        ArrayList<ChannelModel> channelModels;
        if (data == null || data.isEmpty()) {
            channelModels = defaultChannels();
        } else {
            // The second query drops the selected condition, so unselected channels with a
            // positive gate are included too.
            sql = "gate > 0";
            data = db.queryChannelList(sql, null);
            // On an unchanged table this query matches a superset of the first, so this branch
            // needs the table to change between the two calls or the DAO to return null.
            if (data == null || data.isEmpty()) {
                channelModels = defaultChannels();
            } else {
                int size = data.size();
                ChannelModel model;
                channelModels = new ArrayList<>();
                for (int i = 0; i < size; ++i) {
                    model = new ChannelModel();
                    model.setId(Integer.valueOf(data.get(i).get("id")));
                    model.setName(data.get(i).get("name"));
                    model.setOrderId(Integer.valueOf(data.get(i).get("orderId")));
                    model.setSelected(Integer.valueOf(data.get(i).get("selected")));
                    model.setGate(Integer.valueOf(data.get(i).get("gate")));
                    model.setSupport_type(data.get(i).get("support_type"));
                    model.setUrl(data.get(i).get("url"));
                    model.setAndroid_logo_a(data.get(i).get("android_logo_a"));
                    model.setAndroid_logo_b(data.get(i).get("android_logo_b"));
                    channelModels.add(model);
                }
            }
        }
        return channelModels;
    }

    /**
     * Builds the built-in channel list for the current language; any language other than tr, pt,
     * id or de yields an empty list. Only the tr entries set a support_type, giving ids 3000,
     * 1000, 30, 22 and 23 the types video, sub, qa, image and text.
     */
    private ArrayList<ChannelModel> defaultChannels() {
        ArrayList<ChannelModel> channels = new ArrayList<>();
        ChannelModel channel;
        if (language.equals("tr")) {
            // In every language the third argument counts up from 1 in list order.
            channel = new ChannelModel(0, "Öneriler", 1, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(1, "Güncel", 2, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(3000, "Video", 3, 1, "", "", "");
            channel.setSupport_type("video");
            channels.add(channel);
            channel = new ChannelModel(4, "Spor", 4, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(1000, "Abonelik", 5, 1, "", "", "");
            channel.setSupport_type("sub");
            channels.add(channel);
            channel = new ChannelModel(7, "Teknoloji", 6, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(30, "Ekşisözlük", 7, 1, "", "", "");
            channel.setSupport_type("qa");
            channels.add(channel);
            channel = new ChannelModel(13, "Kadın", 8, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(22, "Komik", 9, 1, "", "", "");
            channel.setSupport_type("image");
            channels.add(channel);
            channel = new ChannelModel(19, "Magazin", 10, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(21, "Yaşam", 11, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(8, "Otomobil", 12, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(5, "Politika", 13, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(3, "Finans", 14, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(9, "Sağlık", 15, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(28, "Kültür&Sanat ", 16, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(6, "Dünya", 17, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(23, "Fıkra", 18, 1, "", "", "");
            channel.setSupport_type("text");
            channels.add(channel);
        } else if (language.equals("pt")) {
            channel = new ChannelModel(0, "Recomendo", 1, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(1, "Notícias", 2, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(4, "Esporte", 3, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(7, "Tecnológica", 4, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(3, "Finança", 5, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(2, "Entretenimento", 6, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(21, "Estilo de vida", 7, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(8, "Automóvel", 8, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(27, "Educação", 9, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(13, "Mulher", 10, 1, "", "", "");
            channels.add(channel);
        } else if (language.equals("id")) {
            channel = new ChannelModel(0, "Rokomendasi", 1, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(1, "Berita", 2, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(4, "Olahraga", 3, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(7, "Teknologi", 4, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(3, "Keuangan", 5, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(2, "Hiburan", 6, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(21, "Gaya hidup", 7, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(8, "Otomotif", 8, 1, "", "", "");
            channels.add(channel);
            // From here on the id list passes 0 as the fourth argument, where every other default
            // entry passes 1.
            channel = new ChannelModel(6, "Dunia", 9, 0, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(5, "Politik", 10, 0, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(9, "Pkesehatan", 11, 0, "", "", "");
            channels.add(channel);
        } else if (language.equals("de")) {
            channel = new ChannelModel(0, "Empfohlen", 1, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(1, "Nachrichten", 2, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(4, "Sport", 3, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(7, "Technik", 4, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(13, "Frauen", 5, 1, "", "", "");
            channels.add(channel);

            channel = new ChannelModel(21, "Lifestyle", 6, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(8, "Autos", 7, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(3, "Finanzen", 8, 1, "", "", "");
            channels.add(channel);
            channel = new ChannelModel(6, "international", 9, 1, "", "", "");
            channels.add(channel);
        }
        return channels;
    }


    /**
     * Replaces the table with the given list: it clears it, then saves each channel with orderId
     * set to its index, so [X, Y, Z] is stored with orderIds 0, 1 and 2. The passed models are
     * changed in place. Any exception is swallowed and reported as false, including the one from a
     * null list, which is thrown only after clear has already run.
     */
    public boolean saveChannels(ArrayList<ChannelModel> channels) {
        boolean done = false;
        try {
            clear();
            for (int i = 0; i < channels.size(); ++i) {
                ChannelModel channel = channels.get(i);
                channel.setOrderId(i);
                db.saveChannel(channel);
            }
            done = true;
        } catch (Exception ignore) {
        }
        return done;
    }

    /**
     * Merges a server channel list into the table without clearing it. Unknown ids are inserted as
     * selected, with orderId equal to their index in the input list, and known ids are updated in
     * place. Returns false only for a null list; exceptions from the DAO are not caught here and
     * propagate.
     */
    public boolean insertMissingChannels(ArrayList<ChannelModel> channels) {
        boolean done = false;
        if (channels != null) {
            ChannelModel channel;
            String sql;
            Map<String, String> data;
            for (int i = 0; i < channels.size(); ++i) {
                channel = channels.get(i);
                // Channels whose isSupport is false are neither inserted nor updated, so any
                // existing rows for them stay as they are.
                if (channel.isSupport()) {
                    int id = channel.getId();
                    // The id is an int, so the concatenation always gives a plain numeric
                    // condition such as id = 7.
                    sql = "id = " + id;
                    data = db.queryChannelMap(sql, null);
                    Logger.info("DataInitService", "频道 id:" + id + "name:" + channel.getName());
                    // Example: for input [A unsupported, B new, C existing], A is skipped, B is
                    // saved with selected 1 and orderId 1, and C is updated; the index counts the
                    // skipped entries too.
                    if (data == null || data.size() == 0) {
                        Logger.info("DataInitService", "频道 id:" + id + "name:" + channel.getName() + "的频道被添加到第" + (i + 1) + "个");
                        channel.setSelected(1);
                        channel.setOrderId(i);
                        db.saveChannel(channel);
                    } else {
                        // Reuses the same id condition, so only the matching row is updated;
                        // selected and orderId are not set on this path, so whatever values the
                        // model carries are passed to the DAO.
                        db.updateChannel(channel, sql, null);
                    }
                }
            }
            done = true;
        }
        return done;
    }
}
