/*
 * Returns the exception inside a Failure; any other object, including null, gives null.
 */
package util.result;

import java.io.Serializable;

public abstract class Result implements Serializable {
    public static final Throwable exceptionOrNull(Object resultObject) {
        if (resultObject instanceof Failure)
            return (( Failure) resultObject).exception;
        else
            return null;
    }
}
