/*
 * Describes one service entry: an int icon, a label, a permission string, a target class and a
 * feature string. All five are set together in the constructor, and each can later be replaced
 * through its setter.
 */
package com.welvodex.anp3.data.model;

public class ServicesItem {
    private int icon;
    private String label;
    private String permission;
    /**
     * navigateTo holds a Class object rather than an instance, so whatever it points to must be
     * created by the caller; the wildcard type accepts any class.
     */
    private Class<?> navigateTo;
    private String feature;

    /**
     * The constructor has no empty form and checks no argument, so null strings or a null class
     * are stored as given.
     */
    public ServicesItem(int icon, String label, String permission, Class<?> navigateTo, String feature) {
        this.icon=icon;
        this.label=label;
        this.permission=permission;
        this.navigateTo=navigateTo;
        this.feature=feature;
    }

    public String getFeature() {
        return feature;
    }

    public int getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public Class<?> getNavigateTo() {
        return navigateTo;
    }

    public String getPermission() {
        return permission;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNavigateTo(Class<?> navigateTo) {
        this.navigateTo = navigateTo;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
