/*
 * Holds four public token-related string fields with no methods or logic.
 */
package io.buildrelease.test.livetv.models;

public class AccessToken {
    public String access_token;
    public String expires_in;
    public String refresh_token;
    public String token_type;
}
