package com.welvodex.anp3.data.model.login;

/**
 * Declares Role as a class with no fields, methods or constructors.
 */
public class Role {
}
