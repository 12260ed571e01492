/*
 * Declares a package-private class with no fields or methods.
 */
package com.teltevan.gundem.presenter;

class EmptyPresenter {
}
