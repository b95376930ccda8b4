/*
 * Callers set the old password, the new one and its confirmation, and Gson sends them under
 * old_password, password and confirm_password. Nothing here checks that the two new values match,
 * and any field left unset is null and omitted by Gson default.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the change-password call.
 */
public class ChangePassword {

    @SerializedName("old_password")
    @Expose
    public String oldPassword;
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("confirm_password")
    @Expose
    public String confirmPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
