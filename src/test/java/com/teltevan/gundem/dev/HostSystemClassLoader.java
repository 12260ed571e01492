package com.teltevan.gundem.dev;

/**
 * Not a test: the system class loader the forked test JVM needs (surefire argLine
 * -Djava.system.class.loader=com.teltevan.gundem.dev.HostSystemClassLoader). RxJava 1 asks the system class
 * loader for android.os.Build$VERSION to learn whether it runs on Android; under surefire that loader holds the
 * plain android-all jar, whose Build cannot initialise off a device (SystemProperties is native), and the Error
 * breaks every flatMap/observeOn. Robolectric's sandbox loads its own Build, so the system loader can decline it.
 */
public class HostSystemClassLoader extends ClassLoader {
    public HostSystemClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.startsWith("android.os.Build")) {
            throw new ClassNotFoundException(name);
        }
        return super.loadClass(name, resolve);
    }
}
