// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// daemon threads named by a MessageFormat pattern ({0} = the name).
package com.ralrelix.internal.core;

import java.text.MessageFormat;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final String pattern;

    public NamedThreadFactory(String name, String pattern) {
        this.name = name;
        this.pattern = pattern;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, MessageFormat.format(pattern, name));
        thread.setDaemon(true);
        return thread;
    }
}
