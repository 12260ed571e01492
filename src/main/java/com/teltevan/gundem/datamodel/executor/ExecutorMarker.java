/*
 * Empty package-private class with only a no-argument constructor.
 */
package com.teltevan.gundem.datamodel.executor;

class ExecutorMarker {
    ExecutorMarker() {
    }
}
