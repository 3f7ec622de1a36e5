package actions;

/**
 * Helper a screen creates with a fixed kind and keeps for its lifetime; the kind is all it
 * carries.
 */
public final class ActionHelper {
    public final int kind;

    public ActionHelper(int kind) {
        this.kind = kind;
    }
}
