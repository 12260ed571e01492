package com.teltevan.gundem.view.model.config;

/**
 * The h5_policy block of the global config. The app reads none of its fields, so none are
 * declared; Gson skips the ones the server sends.
 */
public class HTMLConfig {
}
