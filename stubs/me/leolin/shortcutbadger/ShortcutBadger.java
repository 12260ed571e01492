// Stand-in for me.leolin.shortcutbadger.ShortcutBadger (ShortcutBadger 1.1.4+; the served 1.1.3 has
// no applyCount). Sets the count on the app's launcher icon the way its default badger does, by
// the broadcast "android.intent.action.BADGE_COUNT_UPDATE", and records the count, which a run or
// test reads with getCount().
package me.leolin.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class ShortcutBadger {
    private static volatile int count;

    private ShortcutBadger() {
    }

    public static boolean applyCount(Context context, int badgeCount) {
        count = badgeCount;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        if (launcher == null) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", launcher.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(intent);
        return true;
    }

    /** Hook for a run or test: the count last applied. */
    public static int getCount() {
        return count;
    }
}
