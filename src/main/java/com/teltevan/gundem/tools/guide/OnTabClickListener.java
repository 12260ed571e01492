package com.teltevan.gundem.tools.guide;

/**
 * Called from a view click listener, which runs on the main thread, before any page change.
 */
public interface OnTabClickListener {

    /**
     * 返回true执行默认的事件，即主动去滑动viewpage
     * 返回false表示由你自己主动控制viewpage的滑动
     *
     * @param which 索引
     * @return boolean 是否执行默认的滑动
     */
    boolean onTabClick(int which);

}
