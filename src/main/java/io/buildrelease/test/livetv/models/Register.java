/*
 * Holds five public fields, four strings and one int, with no behavior.
 */
package io.buildrelease.test.livetv.models;

public class Register {
    public String mobileNumber;
    public String vcid;
    public int reference;
    public String _otp_;
    public String msg;
}
