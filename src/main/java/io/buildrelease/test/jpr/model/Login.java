/*
 * Callers build a LoginForm, set the username and password on it, then attach it with
 * setLoginForm; Gson nests it under the capitalised LoginForm key.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the login request: {"LoginForm":{"username","password"}}.
 */
public class Login {

    @SerializedName("LoginForm")
    @Expose
    public LoginForm loginForm;

    public void setLoginForm(LoginForm loginForm) {
        this.loginForm = loginForm;
    }

    /**
     * Static nested, so it can be created on its own without an enclosing Login instance.
     */
    public static class LoginForm {

        @SerializedName("username")
        @Expose
        public String username;
        @SerializedName("password")
        @Expose
        public String password;

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
