/*
 * Supplies the current thread's ThreadLocalRandom as the backing Random, so each calling thread
 * gets its own generator without shared locking.
 */
package app.random;

import kotlin.random.AbstractPlatformRandom;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {

    @Override
    public Random getImpl() {
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();

        return threadLocalRandom;
    }
}
