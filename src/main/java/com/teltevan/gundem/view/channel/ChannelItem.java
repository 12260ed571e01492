/*
 * Abstract channel entry exposing an id, a name, an order position and a nullable selected value.
 */
package com.teltevan.gundem.view.channel;

abstract public class ChannelItem {

    public abstract int getId();

    public abstract String getName();

    public abstract int getOrderId();

    public abstract Integer getSelected();

}
