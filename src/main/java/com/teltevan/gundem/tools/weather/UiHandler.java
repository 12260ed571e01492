/*
 * Plain Handler tied to the creating thread's Looper, used to post timeout notices.
 */
package com.teltevan.gundem.tools.weather;

import android.os.Handler;

class UiHandler extends Handler {
}
