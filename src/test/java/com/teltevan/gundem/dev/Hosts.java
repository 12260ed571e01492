package com.teltevan.gundem.dev;

import android.content.Context;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.stubs.server.StubServer;

/**
 * Starts the stand-in REST server on a free local port and points the app at it through the settings the
 * app itself reads: the host preferences of BackupUrlControl, and the JVM's proxy setting for the two
 * hosts that the code names with no preference (global config and geocode), so that nothing reaches an
 * outside host or the fixed address the code names.
 */
public final class Hosts {
    private static StubServer server;

    public static StubServer start(Context context) throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        PrefsUtil.putInt(context, context.getString(R.string.config_mode), 2);
        PrefsUtil.putString(context, context.getString(R.string.config_ip), server.hostPort());
        return server;
    }

    public static StubServer server() {
        return server;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    private Hosts() {
    }
}
