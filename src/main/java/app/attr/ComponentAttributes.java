/*
 * Declares two public constant arrays of attribute resource ids, one named for input and one for
 * chip attributes, and nothing else.
 */
package app.attr;

public abstract class ComponentAttributes {

    public static final int[] inputAttrs = {
            0x010100b3,
            0x7f040331,
            0x7f040332,
            0x7f040333,
            0x7f040364,
            0x7f04036e,
            0x7f04036f
    };

    public static final int[] chipAttrs = {
            0x7f040321,
            0x7f04050c
    };
}
