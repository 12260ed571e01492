/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.teltevan.gundem.presenter;

class PlaceholderTwo {
}
