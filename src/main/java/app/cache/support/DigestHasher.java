/*
 * Pairs a MessageDigest supplied by the caller with its own Verifier; getVerifier returns that
 * same Verifier instance on every call.
 */
package app.cache.support;

import app.verify.Verifiable;
import app.verify.Verifier;

import java.security.MessageDigest;

public final class DigestHasher implements Verifiable {
    public final Verifier buffer = new Verifier();
    public final MessageDigest digest;

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public Verifier getVerifier() {
        return this.buffer;
    }
}
