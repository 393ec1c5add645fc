/*
 * Two-way Gson model. The setters fill the request fields GrNo, Source, Mainsource, Month, Mobile,
 * Password, ExamCode and ExamType, and the getters read the reply fields Sucess, Message and Data.
 * Each screen builds a fresh instance per request.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body and reply of every Students/... call. A request sets only the fields that its call
 * needs; Gson leaves the null ones out. A reply carries Sucess ("0" when nothing matched), a
 * message and the data.
 */
public class LoginExample {

    @SerializedName("GrNo")
    @Expose
    private String grNo;

    @SerializedName("Source")
    @Expose
    private String source;

    @SerializedName("Mainsource")
    @Expose
    private String mainsource;

    @SerializedName("Month")
    @Expose
    private String month;

    @SerializedName("Mobile")
    @Expose
    private String mobile;

    /**
     * The password is sent exactly as typed in the login form.
     */
    @SerializedName("Password")
    @Expose
    private String password;

    @SerializedName("ExamCode")
    @Expose
    private String examCode;

    /**
     * ExamType travels as text, "0" or "1" from the result screen.
     */
    @SerializedName("ExamType")
    @Expose
    private String examType;

    /**
     * The key is spelled Sucess as the JSON has it, and the screens compare it with "0" as a
     * string.
     */
    @SerializedName("Sucess")
    @Expose
    private String sucess;

    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Holds the items of a reply. Requests leave it null.
     */
    @SerializedName("Data")
    @Expose
    private List<LoginDatum> data;

    public void setGrNo(String grNo) {
        this.grNo = grNo;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setMainsource(String mainsource) {
        this.mainsource = mainsource;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setExamCode(String examCode) {
        this.examCode = examCode;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public String getSucess() {
        return sucess;
    }

    public String getMessage() {
        return message;
    }

    public List<LoginDatum> getData() {
        return data;
    }
}
