/*
 * Mutable holder for four public int values.
 */
package app.geometry;

public final class Quad {
    public int first, second, third, fourth;
}
