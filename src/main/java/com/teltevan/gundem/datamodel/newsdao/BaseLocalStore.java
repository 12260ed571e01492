/*
 * Abstract base that gives subclasses a NewsDao built from the helper and language; each subclass
 * must implement clearTable.
 */
package com.teltevan.gundem.datamodel.newsdao;

import com.teltevan.gundem.datamodel.db.NewsDbHelper;
import com.teltevan.gundem.datamodel.db.dao.NewsDao;

public abstract class BaseLocalStore {
    protected NewsDao store;

    public BaseLocalStore(NewsDbHelper dbHelper, String lang) {
        this.store = new NewsDao(dbHelper, lang);
    }

    public abstract void clearTable(String tableName);
}
