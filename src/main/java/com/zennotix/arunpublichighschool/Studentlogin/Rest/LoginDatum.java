/*
 * Gson model shared by the Students/... replies. Every field is an optional string mapped to its
 * JSON key by SerializedName. Only getters are exposed, so instances are filled by deserialization
 * alone. A key missing from a reply leaves its field null.
 */
package com.zennotix.arunpublichighschool.Studentlogin.Rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one item of a Students/... reply: a student, an exam, a day's mark or a result
 * line, each with only the keys that its screen reads.
 */
public class LoginDatum {

    /**
     * The key is spelled Attendence as in the JSON. Changing the annotation value would stop the
     * field from filling.
     */
    @SerializedName("Attendence")
    @Expose
    private String attendence;

    @SerializedName("Date")
    @Expose
    private String date;

    @SerializedName("ExamName")
    @Expose
    private String examName;

    @SerializedName("ExamCode")
    @Expose
    private String examCode;

    @SerializedName("Language")
    @Expose
    private String language;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("Bdate")
    @Expose
    private String bdate;

    @SerializedName("STD")
    @Expose
    private String std;

    @SerializedName("Img")
    @Expose
    private String img;

    /**
     * Stored as GRNO at login and sent back as GrNo in later requests.
     */
    @SerializedName("GrNo")
    @Expose
    private String grNo;

    /**
     * Source and Mainsource are saved at login and posted back unchanged in LoginExample.
     */
    @SerializedName("Source")
    @Expose
    private String source;

    @SerializedName("Mainsource")
    @Expose
    private String mainsource;

    @SerializedName("SectionType")
    @Expose
    private String sectionType;

    @SerializedName("Div")
    @Expose
    private String div;

    @SerializedName("Subject")
    @Expose
    private String subject;

    /**
     * Marks and TotalMarks are kept as strings and only joined into text, never parsed as numbers.
     */
    @SerializedName("Marks")
    @Expose
    private String marks;

    @SerializedName("TotalMarks")
    @Expose
    private String totalMarks;

    public String getAttendence() {
        return attendence;
    }

    public String getDate() {
        return date;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamCode() {
        return examCode;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getBdate() {
        return bdate;
    }

    /**
     * The getter is named getSTD to match the key, and LoginMainActivity stores its value under
     * USERCURSTD.
     */
    public String getSTD() {
        return std;
    }

    public String getImg() {
        return img;
    }

    public String getGrNo() {
        return grNo;
    }

    public String getSource() {
        return source;
    }

    public String getMainsource() {
        return mainsource;
    }

    public String getSectionType() {
        return sectionType;
    }

    public String getDiv() {
        return div;
    }

    public String getSubject() {
        return subject;
    }

    public String getMarks() {
        return marks;
    }

    public String getTotalMarks() {
        return totalMarks;
    }
}
