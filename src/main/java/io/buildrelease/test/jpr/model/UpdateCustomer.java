/*
 * Carries a customer's details for a Gson payload: name parts, contact data, date of birth, form
 * number and flat, floor, wing and pincode address fields, plus a nested billing address and a
 * list of uploaded proofs. All scalar values are plain strings, so no format for dates, phone
 * numbers or pincodes is parsed or checked here. The two nested types are inner classes with the
 * same getter and setter pattern, and every value passes through unchanged between the public
 * fields and their accessors.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateCustomer {

    @Expose
    public BillingAddress billingAddress;
    /**
     * Kept as text, so any date layout the receiver expects must be produced by the caller before
     * setDob.
     */
    @Expose
    @SerializedName("dob")
    public String dob;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("flatno")
    public String flatno;
    @Expose
    @SerializedName("floor")
    public String floor;
    @Expose
    @SerializedName("fname")
    public String fname;
    @Expose
    @SerializedName("formno")
    public String formno;
    @Expose
    @SerializedName("installation_address")
    public String installationAddress;
    @Expose
    @SerializedName("lname")
    public String lname;
    @Expose
    @SerializedName("mobile_no")
    public String mobileNo;
    /**
     * A separate key beside fname and lname; nothing here builds it from the two parts, so each
     * one has to be set on its own.
     */
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * Separate from BillingAddress.pincode; setting one does not change the other.
     */
    @Expose
    @SerializedName("pincode")
    public String pincode;
    /**
     * Left null unless set, and with Gson's default settings a null field is omitted from the
     * written JSON instead of being sent as null.
     */
    @Expose
    @SerializedName("upload_proof")
    public List<UploadProof> uploadProof = null;
    @Expose
    @SerializedName("wing")
    public String wing;

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFlatno() {
        return flatno;
    }

    public void setFlatno(String flatno) {
        this.flatno = flatno;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFormno() {
        return formno;
    }

    public void setFormno(String formno) {
        this.formno = formno;
    }

    public String getInstallationAddress() {
        return installationAddress;
    }

    public void setInstallationAddress(String installationAddress) {
        this.installationAddress = installationAddress;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public List<UploadProof> getUploadProof() {
        return uploadProof;
    }

    public void setUploadProof(List<UploadProof> uploadProof) {
        this.uploadProof = uploadProof;
    }

    public String getWing() {
        return wing;
    }

    public void setWing(String wing) {
        this.wing = wing;
    }


    /**
     * Every member is a String, so any file content has to be converted to text before it is
     * stored in data; ext, name, proof_type and type travel as independent keys.
     */
    public class UploadProof {
        @Expose
        @SerializedName("data")
        public String data;
        @Expose
        @SerializedName("ext")
        public String ext;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("proof_type")
        public String proofType;
        @Expose
        @SerializedName("type")
        public String type;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProofType() {
            return proofType;
        }

        public void setProofType(String proofType) {
            this.proofType = proofType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * A non-static inner class, so an instance is made with customer.new BillingAddress() and then
     * passed to setBillingAddress.
     */
    public class BillingAddress {
        @Expose
        @SerializedName("addr")
        public String addr;
        @Expose
        @SerializedName("pincode")
        public String pincode;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getPincode() {
            return pincode;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }
    }
}
