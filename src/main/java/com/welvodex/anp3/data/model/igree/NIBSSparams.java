/*
 * Holds a client id and secret, authorization, access-token, callback and redirect URLs, a scopes
 * list, a response code and message, and three Object-typed values for a customer id, profile and
 * token. Each setter stores its argument unchanged and each getter returns it, so unset fields
 * read as null.
 */
package com.welvodex.anp3.data.model.igree;

import java.util.List;

public class NIBSSparams {

    private String callBackUrl;
    private String clientId;
    private String clientSecret;
    /**
     * customerUniqueId, profile and token are typed Object, so callers must check the runtime type
     * before casting.
     */
    private Object customerUniqueId;
    private Object profile;
    private String responseCode;
    private String responseMessage;
    /**
     * setScopes stores the caller's list itself, not a copy, so later changes to that list are
     * seen through getScopes.
     */
    private List<String> scopes;
    private Object token;
    private String accessTokenUrl;
    private String authUrl;

    public String getAccessTokenUrl() {
        return accessTokenUrl;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public Object getCustomerUniqueId() {
        return customerUniqueId;
    }

    public Object getProfile() {
        return profile;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public Object getToken() {
        return token;
    }

    public void setAccessTokenUrl(String accessTokenUrl) {
        this.accessTokenUrl = accessTokenUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setCustomerUniqueId(Object customerUniqueId) {
        this.customerUniqueId = customerUniqueId;
    }

    public void setProfile(Object profile) {
        this.profile = profile;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setScopes(List<String> scopes) {
        this.scopes = scopes;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    private String redirectUrl;
}
