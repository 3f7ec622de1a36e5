package com.welvodex.anp3.data.model.login;

/**
 * A message the server asks the app to show after login, with an optional icon and action.
 */
public class MessageActionDto {
    private String title;
    private String message;
    private String iconURL;
    private String actionCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

}
