/*
 * Reports whether a call comes within 500 ms of the last accepted one, using one timestamp shared
 * by every caller in the process.
 */
package com.teltevan.gundem.tools;

public class ClickThrottle {


    private static long lastClickTime;

    /**
     * 点击太快在500毫秒内触发，则是过快点击.
     */
    public synchronized static boolean isRapidClick() {
        long now = System.currentTimeMillis();
        long delta = now - lastClickTime;
        if (delta < 500) {
            return true;
        }
        // Only accepted clicks move the timestamp. If a click is accepted at 1000 ms, calls at
        // 1400 and 1499 are rapid and one at 1500 is not.
        lastClickTime = now;
        return false;
    }
}
