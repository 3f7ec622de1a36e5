/*
 * Data holder for one websocket notification frame: a numeric type, a target name with string
 * arguments, and invocation, result and error fields. It has no logic of its own; every field is
 * set and read through plain accessors.
 */
package com.welvodex.anp3.ui.notification.websocket.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class WebsocketNotificationMessage {

    private int type;
    private String target;
    private List<String> arguments;
    private String invocationId;
    /**
     * Typed as Object, so callers must check the runtime type before using it.
     */
    private Object result;
    private String error;

    public WebsocketNotificationMessage() {
    }

    public List<String> getArguments() {
        return arguments;
    }

    public String getError() {
        return error;
    }

    public String getInvocationId() {
        return invocationId;
    }

    public Object getResult() {
        return result;
    }

    public String getTarget() {
        return target;
    }

    public int getType() {
        return type;
    }

    public void setArguments(List<String> arguments) {
        this.arguments = arguments;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setInvocationId(String invocationId) {
        this.invocationId = invocationId;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints only type, target and arguments, under the label NotificationMessage; invocationId,
     * result and error never appear in the output.
     */
    @Override
    public String toString() {
        return "NotificationMessage{" +
                "type=" + type +
                ", target='" + target + '\'' +
                ", arguments=" + arguments +
                '}';
    }
}
