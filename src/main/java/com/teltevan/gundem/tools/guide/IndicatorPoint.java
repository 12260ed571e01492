/*
 * Mutable center and radius of one indicator circle. The blob view holds two of these and rereads
 * them on every draw, so a setter takes effect at the next redraw.
 */
package com.teltevan.gundem.tools.guide;

public class IndicatorPoint {

    private float x, y;
    private float radius;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }


    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

}
