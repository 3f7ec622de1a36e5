/*
 * Bundles terminal, communication, transaction, key and password settings into one object, which
 * HorizonPayDto and TerminalParams both hold. Each setter stores the given reference without
 * copying it, so a nested object shared between holders shows the same changes to all of them.
 */
package com.welvodex.anp3.data.model.horizonInfo;

import androidx.annotation.NonNull;

import com.welvodex.anp3.horizon.Terminal;

public class Params {

    private Terminal terminal;
    private Commu commu;
    private Transaction transaction;
    private Key key;
    private Password password;

    public Params() {
    }

    public Commu getCommu() {
        return commu;
    }

    public Key getKey() {
        return key;
    }

    public Password getPassword() {
        return password;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public void setCommu(Commu commu) {
        this.commu = commu;
    }

    public void setKey(Key key) {
        this.key = key;
    }

    public void setPassword(Password password) {
        this.password = password;
    }

    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    @NonNull
    @Override
    public String toString() {
        // Transaction does not override toString, so it prints as class name and hash code, while
        // Commu and Password print their fields.
        return "Params{" +
                "terminal=" + terminal +
                ", commu=" + commu +
                ", transaction=" + transaction +
                ", key=" + key +
                ", password=" + password +
                '}';
    }
}
