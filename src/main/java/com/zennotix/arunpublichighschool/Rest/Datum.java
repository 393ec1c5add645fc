/*
 * Maps one JSON object of a reply's data array onto fields by key; Gson fills them by reflection
 * through the implicit no-argument constructor, and callers read them only through the getters,
 * since there are no setters.
 */
package com.zennotix.arunpublichighschool.Rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one item of any web_service list. Each screen reads only the keys its rows use;
 * keys a reply lacks stay null.
 */
public class Datum {

    @SerializedName("added_date")
    @Expose
    private String addedDate;

    /**
     * added_date and adding_date are separate keys, each filling its own field; a reply that uses
     * one leaves the other null.
     */
    @SerializedName("adding_date")
    @Expose
    private String addingDate;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Ids such as cat_id are held as strings; Gson's String adapter also accepts a JSON number
     * here, so 7 arrives as "7".
     */
    @SerializedName("cat_id")
    @Expose
    private String catId;

    /**
     * date is kept as the server sent it; no field here is parsed into a date type, so sorting or
     * formatting is up to the screen.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("education")
    @Expose
    private String education;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("event_date")
    @Expose
    private String eventDate;

    @SerializedName("event_description")
    @Expose
    private String eventDescription;

    @SerializedName("event_image")
    @Expose
    private String eventImage;

    @SerializedName("event_name")
    @Expose
    private String eventName;

    @SerializedName("file_name")
    @Expose
    private String fileName;

    @SerializedName("file_path")
    @Expose
    private String filePath;

    /**
     * first_image holds a nested object, read into FirstImage; a plain string under this key fails
     * conversion, which Retrofit reports to the call's onFailure instead of onResponse.
     */
    @SerializedName("first_image")
    @Expose
    private FirstImage firstImage;

    /**
     * Also a nested object, parsed into FirstVideo rather than a string.
     */
    @SerializedName("first_video_code")
    @Expose
    private FirstVideo firstVideoCode;

    @SerializedName("full_name")
    @Expose
    private String fullName;

    @SerializedName("gallery_title")
    @Expose
    private String galleryTitle;

    @SerializedName("homework_date")
    @Expose
    private String homeworkDate;

    @SerializedName("homework_description")
    @Expose
    private String homeworkDescription;

    @SerializedName("homework_image")
    @Expose
    private String homeworkImage;

    @SerializedName("homework_note")
    @Expose
    private String homeworkNote;

    /**
     * image, image_name and image_path are separate keys filled independently; the nested
     * first_image.image is a fourth place an image string can come from.
     */
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("image_name")
    @Expose
    private String imageName;

    @SerializedName("image_path")
    @Expose
    private String imagePath;

    @SerializedName("medium_id")
    @Expose
    private String mediumId;

    @SerializedName("medium_name")
    @Expose
    private String mediumName;

    /**
     * This per-item message is separate from the reply-level message that Example maps to messege.
     */
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("news_date")
    @Expose
    private String newsDate;

    @SerializedName("news_description")
    @Expose
    private String newsDescription;

    @SerializedName("news_image")
    @Expose
    private String newsImage;

    @SerializedName("news_title")
    @Expose
    private String newsTitle;

    @SerializedName("notice_date")
    @Expose
    private String noticeDate;

    @SerializedName("notice_description")
    @Expose
    private String noticeDescription;

    @SerializedName("notice_image")
    @Expose
    private String noticeImage;

    @SerializedName("notice_name")
    @Expose
    private String noticeName;

    @SerializedName("pdf_file")
    @Expose
    private String pdfFile;

    @SerializedName("pdf_or_img_file_name")
    @Expose
    private String pdfOrImgFileName;

    @SerializedName("pdf_or_img_file_path")
    @Expose
    private String pdfOrImgFilePath;

    @SerializedName("percentage")
    @Expose
    private String percentage;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("qualification")
    @Expose
    private String qualification;

    @SerializedName("roll_no")
    @Expose
    private String rollNo;

    /**
     * standard, std_id and std_name are separate keys; a reply may carry any of them.
     */
    @SerializedName("standard")
    @Expose
    private String standard;

    @SerializedName("std_id")
    @Expose
    private String stdId;

    @SerializedName("std_name")
    @Expose
    private String stdName;

    @SerializedName("student_id")
    @Expose
    private String studentId;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * today_attendance is a string, so a JSON true or false arrives as "true" or "false" through
     * Gson's String adapter.
     */
    @SerializedName("today_attendance")
    @Expose
    private String todayAttendance;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("video_category_id")
    @Expose
    private String videoCategoryId;

    @SerializedName("video_category_name")
    @Expose
    private String videoCategoryName;

    /**
     * video_code, you_tube_video_code and first_video_code are three different keys; only the last
     * is an object.
     */
    @SerializedName("video_code")
    @Expose
    private String videoCode;

    /**
     * year is kept as the server's text, with no parsing to a number.
     */
    @SerializedName("year")
    @Expose
    private String year;

    @SerializedName("you_tube_video_code")
    @Expose
    private String youTubeVideoCode;

    /**
     * Each getter returns its field as parsed: null when the key was missing or JSON null, never a
     * default.
     */
    public String getAddedDate() {
        return addedDate;
    }

    public String getAddingDate() {
        return addingDate;
    }

    public String getAddress() {
        return address;
    }

    public String getCatId() {
        return catId;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEducation() {
        return education;
    }

    public String getEmail() {
        return email;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public String getEventImage() {
        return eventImage;
    }

    public String getEventName() {
        return eventName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Returns the nested object or null; a caller must check it before calling getImage on it.
     */
    public FirstImage getFirstImage() {
        return firstImage;
    }

    /**
     * Null when first_video_code was absent, as for getFirstImage.
     */
    public FirstVideo getFirstVideoCode() {
        return firstVideoCode;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGalleryTitle() {
        return galleryTitle;
    }

    public String getHomeworkDate() {
        return homeworkDate;
    }

    public String getHomeworkDescription() {
        return homeworkDescription;
    }

    public String getHomeworkImage() {
        return homeworkImage;
    }

    public String getHomeworkNote() {
        return homeworkNote;
    }

    public String getImage() {
        return image;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMediumId() {
        return mediumId;
    }

    public String getMediumName() {
        return mediumName;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public String getNewsDescription() {
        return newsDescription;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public String getNoticeDescription() {
        return noticeDescription;
    }

    public String getNoticeImage() {
        return noticeImage;
    }

    public String getNoticeName() {
        return noticeName;
    }

    public String getPdfFile() {
        return pdfFile;
    }

    public String getPdfOrImgFileName() {
        return pdfOrImgFileName;
    }

    public String getPdfOrImgFilePath() {
        return pdfOrImgFilePath;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getPhone() {
        return phone;
    }

    public String getQualification() {
        return qualification;
    }

    /**
     * Returns the roll_no text as sent, so a value sent as the string "007" keeps its leading
     * zeros.
     */
    public String getRollNo() {
        return rollNo;
    }

    public String getStandard() {
        return standard;
    }

    public String getStdId() {
        return stdId;
    }

    public String getStdName() {
        return stdName;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectName() {
        return subjectName;
    }

    /**
     * getTitle, getAddress, getPhone and getEmail are what the contact screen reads from the first
     * item.
     */
    public String getTitle() {
        return title;
    }

    public String getTodayAttendance() {
        return todayAttendance;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Reads the video_category_id key, which is separate from cat_id above.
     */
    public String getVideoCategoryId() {
        return videoCategoryId;
    }

    public String getVideoCategoryName() {
        return videoCategoryName;
    }

    public String getVideoCode() {
        return videoCode;
    }

    public String getYear() {
        return year;
    }

    public String getYouTubeVideoCode() {
        return youTubeVideoCode;
    }
}
