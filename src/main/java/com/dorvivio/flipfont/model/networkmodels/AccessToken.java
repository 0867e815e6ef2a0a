package com.dorvivio.flipfont.model.networkmodels;

/**
 * Body of the token answer: the access token that authenticates every later request.
 */
public class AccessToken {

    private String token;

    public String getToken() {
        return token;
    }
}
