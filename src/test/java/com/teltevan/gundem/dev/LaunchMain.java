package com.teltevan.gundem.dev;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: {@code mvn -q test-compile exec:java} (main class and test class path come from the pom).
 * Runs {@link LaunchApp} under Robolectric, which starts the stand-in server and the app's launcher activity,
 * then reads user actions from standard input.
 */
public class LaunchMain {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result r = new JUnitCore().run(LaunchApp.class);
        for (Failure f : r.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.out.println("== " + (r.wasSuccessful() ? "OK" : "FAILED"));
        // exec:java joins all non-daemon threads before returning; Robolectric leaves some alive, so exit here
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
