/*
 * Holds the decoded form of a JSON reply made of a status number, a success flag and a data array
 * of records, each of which may carry its own array of reply entries. Gson fills the public fields
 * by the keys named in the @SerializedName annotations, so those keys, not the Java names, fix the
 * wire format. The getters and setters only read and write the same fields, with no checks or
 * conversion. A key that is absent or null leaves its field null, so callers must check each boxed
 * value and each list before use.
 */
package io.buildrelease.test.jpr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComplainHistoryList {

    /**
     * An Integer, so it is null rather than 0 when the key is missing, and unboxing it to int
     * would then throw a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    public Integer status;
    /**
     * Null when the key is absent, so a test such as Boolean.TRUE.equals(getSuccess()) avoids
     * unboxing a null.
     */
    @SerializedName("success")
    @Expose
    public Boolean success;
    /**
     * Records of the data array, in JSON order; a missing or null key gives null rather than an
     * empty list, while an empty array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * One record of the data array; each ...Id field and its ...Lbl partner are read from separate
     * keys, and nothing here keeps the two consistent.
     */
    public class Datum {

        /**
         * account_id is read as a String here, while CreateComplainPayload sends the same key as
         * an Integer, so moving a value between them needs a conversion such as Integer.valueOf.
         */
        @SerializedName("account_id")
        @Expose
        public String accountId;
        @SerializedName("category_id")
        @Expose
        public Integer categoryId;
        @SerializedName("category_lbl")
        @Expose
        public String categoryLbl;
        /**
         * Typed Object, so Gson picks the Java type from the JSON value: a string gives String, a
         * number gives Double (7 becomes 7.0), an object gives a map, an array gives a list and
         * null gives null; test the type before casting.
         */
        @SerializedName("closing_remark")
        @Expose
        public Object closingRemark;
        /**
         * Kept as the raw string from the JSON; no date parsing happens here, so sorting or time
         * arithmetic needs a separate parse.
         */
        @SerializedName("created_at")
        @Expose
        public String createdAt;
        @SerializedName("created_by")
        @Expose
        public Integer createdBy;
        @SerializedName("created_by_lbl")
        @Expose
        public String createdByLbl;
        @SerializedName("id")
        @Expose
        public Integer id;
        /**
         * A number rather than a Boolean, so callers compare its value; like the other boxed
         * fields it is null when the key is missing.
         */
        @SerializedName("is_closed")
        @Expose
        public Integer isClosed;
        @SerializedName("location_id")
        @Expose
        public Integer locationId;
        @SerializedName("location_lbl")
        @Expose
        public String locationLbl;
        /**
         * Typed Object like closingRemark, so its runtime class follows the JSON value and can
         * differ from one record to the next.
         */
        @SerializedName("msg")
        @Expose
        public Object msg;
        @SerializedName("name_lbl")
        @Expose
        public String nameLbl;
        @SerializedName("opening_remark")
        @Expose
        public String openingRemark;
        @SerializedName("operator_id")
        @Expose
        public Integer operatorId;
        @SerializedName("operator_lbl")
        @Expose
        public String operatorLbl;
        @SerializedName("priority")
        @Expose
        public Integer priority;
        @SerializedName("priority_lbl")
        @Expose
        public String priorityLbl;
        /**
         * Reply entries decoded into ReplyLbl objects; null when the key is absent, empty when the
         * array is empty.
         */
        @SerializedName("reply_lbl")
        @Expose
        public List<ReplyLbl> replyLbl = null;
        /**
         * smartcard and stb are Strings; Gson also accepts a JSON number for a String field and
         * keeps its text, so 1234 arrives as "1234".
         */
        @SerializedName("smartcard")
        @Expose
        public String smartcard;
        @SerializedName("smartcard_lbl")
        @Expose
        public String smartcardLbl;
        /**
         * Same key as the outer status but read from inside each record, so the two values are
         * independent of each other.
         */
        @SerializedName("status")
        @Expose
        public Integer status;
        @SerializedName("status_lbl")
        @Expose
        public String statusLbl;
        @SerializedName("stb")
        @Expose
        public String stb;
        @SerializedName("stb_lbl")
        @Expose
        public String stbLbl;
        @SerializedName("subcategory_id")
        @Expose
        public Integer subcategoryId;
        @SerializedName("subcategory_lbl")
        @Expose
        public String subcategoryLbl;
        @SerializedName("sublocation_id")
        @Expose
        public Integer sublocationId;
        @SerializedName("sublocation_lbl")
        @Expose
        public String sublocationLbl;
        /**
         * subscriber_id is a String while most other ..._id keys in this record are Integers, so
         * comparing it with a numeric id needs a conversion.
         */
        @SerializedName("subscriber_id")
        @Expose
        public String subscriberId;
        @SerializedName("ticketno")
        @Expose
        public String ticketno;
        /**
         * Raw string like createdAt, not parsed into a time value.
         */
        @SerializedName("updated_at")
        @Expose
        public String updatedAt;
        @SerializedName("updated_by")
        @Expose
        public Integer updatedBy;

        public String getAccountId() {
            return accountId;
        }

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getCategoryLbl() {
            return categoryLbl;
        }

        public Object getClosingRemark() {
            return closingRemark;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getCreatedBy() {
            return createdBy;
        }

        public String getCreatedByLbl() {
            return createdByLbl;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsClosed() {
            return isClosed;
        }

        public Integer getLocationId() {
            return locationId;
        }

        public String getLocationLbl() {
            return locationLbl;
        }

        public Object getMsg() {
            return msg;
        }

        public String getNameLbl() {
            return nameLbl;
        }

        public String getOpeningRemark() {
            return openingRemark;
        }

        public Integer getOperatorId() {
            return operatorId;
        }

        public String getOperatorLbl() {
            return operatorLbl;
        }

        public Integer getPriority() {
            return priority;
        }

        public String getPriorityLbl() {
            return priorityLbl;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this record.
         */
        public List<ReplyLbl> getReplyLbl() {
            return replyLbl;
        }

        public String getSmartcard() {
            return smartcard;
        }

        public String getSmartcardLbl() {
            return smartcardLbl;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStatusLbl() {
            return statusLbl;
        }

        public String getStb() {
            return stb;
        }

        public String getStbLbl() {
            return stbLbl;
        }

        public Integer getSubcategoryId() {
            return subcategoryId;
        }

        public String getSubcategoryLbl() {
            return subcategoryLbl;
        }

        public Integer getSublocationId() {
            return sublocationId;
        }

        public String getSublocationLbl() {
            return sublocationLbl;
        }

        public String getSubscriberId() {
            return subscriberId;
        }

        public String getTicketno() {
            return ticketno;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public Integer getUpdatedBy() {
            return updatedBy;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryLbl(String categoryLbl) {
            this.categoryLbl = categoryLbl;
        }

        public void setClosingRemark(Object closingRemark) {
            this.closingRemark = closingRemark;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Integer createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedByLbl(String createdByLbl) {
            this.createdByLbl = createdByLbl;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsClosed(Integer isClosed) {
            this.isClosed = isClosed;
        }

        public void setLocationId(Integer locationId) {
            this.locationId = locationId;
        }

        public void setLocationLbl(String locationLbl) {
            this.locationLbl = locationLbl;
        }

        public void setMsg(Object msg) {
            this.msg = msg;
        }

        public void setNameLbl(String nameLbl) {
            this.nameLbl = nameLbl;
        }

        public void setOpeningRemark(String openingRemark) {
            this.openingRemark = openingRemark;
        }

        public void setOperatorId(Integer operatorId) {
            this.operatorId = operatorId;
        }

        public void setOperatorLbl(String operatorLbl) {
            this.operatorLbl = operatorLbl;
        }

        public void setPriority(Integer priority) {
            this.priority = priority;
        }

        public void setPriorityLbl(String priorityLbl) {
            this.priorityLbl = priorityLbl;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through getReplyLbl.
         */
        public void setReplyLbl(List<ReplyLbl> replyLbl) {
            this.replyLbl = replyLbl;
        }

        public void setSmartcard(String smartcard) {
            this.smartcard = smartcard;
        }

        public void setSmartcardLbl(String smartcardLbl) {
            this.smartcardLbl = smartcardLbl;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusLbl(String statusLbl) {
            this.statusLbl = statusLbl;
        }

        public void setStb(String stb) {
            this.stb = stb;
        }

        public void setStbLbl(String stbLbl) {
            this.stbLbl = stbLbl;
        }

        public void setSubcategoryId(Integer subcategoryId) {
            this.subcategoryId = subcategoryId;
        }

        public void setSubcategoryLbl(String subcategoryLbl) {
            this.subcategoryLbl = subcategoryLbl;
        }

        public void setSublocationId(Integer sublocationId) {
            this.sublocationId = sublocationId;
        }

        public void setSublocationLbl(String sublocationLbl) {
            this.sublocationLbl = sublocationLbl;
        }

        public void setSubscriberId(String subscriberId) {
            this.subscriberId = subscriberId;
        }

        public void setTicketno(String ticketno) {
            this.ticketno = ticketno;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUpdatedBy(Integer updatedBy) {
            this.updatedBy = updatedBy;
        }

    }
    /**
     * One entry of a record's reply array, read from three string keys; repliedon stays a raw
     * string with no date parsing, and any key that is absent leaves its field null.
     */
    public class ReplyLbl {

        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("repliedby")
        @Expose
        public String repliedby;
        @SerializedName("repliedon")
        @Expose
        public String repliedon;

        public String getDescription() {
            return description;
        }

        public String getRepliedby() {
            return repliedby;
        }

        public String getRepliedon() {
            return repliedon;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setRepliedby(String repliedby) {
            this.repliedby = repliedby;
        }

        public void setRepliedon(String repliedon) {
            this.repliedon = repliedon;
        }

    }
}
