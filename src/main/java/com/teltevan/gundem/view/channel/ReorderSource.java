/*
 * Abstract positional source of channel items supporting a count, lookup by index and moving an
 * item from one index to another.
 */
package com.teltevan.gundem.view.channel;

abstract public class ReorderSource {
    abstract public int getCount();

    abstract public ChannelItem getItem(int index);

    abstract public void moveItem(int orgIndex, int newIndex);

}
