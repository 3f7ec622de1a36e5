package app.random;

import app.random.base.DelegatingRandom;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class ThreadLocalRandomSource extends DelegatingRandom {

    @Override
    public Random getDelegate() {
        // The generator is fetched on each call, so every thread gets its own instance; don't
        // share the result across threads.
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();

        return threadLocalRandom;
    }
}
