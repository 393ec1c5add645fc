/*
 * Declares the school web service endpoints as a Retrofit interface; callers build it with
 * RetroClient.getClient().create(ApiService.class) and enqueue the returned Call. Each path is
 * relative to the client's base URL. GET methods take no arguments. Each POST method is
 * form-encoded and sends every @Field parameter under the annotation's name, which may differ from
 * the Java parameter name. Every method returns Call<Example>, so one response type carries the
 * success flag and data for all endpoints, and each caller reads only what its endpoint fills.
 */
package com.zennotix.arunpublichighschool.Rest;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {



    //    Home Page Method
    @GET("web_service/get_slider")
    Call<Example> GetSlider();

//      according to register key get application

    @FormUrlEncoded
    @POST("web_service/save_notification_key")
    Call<Example> GetNotification(@Field("reg_id") String reg_id);

    /**
     * Lists videos across all categories; GetCategoryWiseVideo below narrows the list by one
     * category.
     */
    @GET("web_service/get_videos")
    Call<Example> GetVideo();

    @GET("web_service/get_video_category")
    Call<Example> GetVideoCategory();

    @FormUrlEncoded
    @POST("web_service/get_category_wise_videos")
    Call<Example> GetCategoryWiseVideo(@Field("video_category_id") String video_category_id);

//    About Application

    @GET("web_service/get_about")
    Call<Example> GetAbout();

    @GET("web_service/get_mission_vision")
    Call<Example> GetMissonVision();


    @GET("web_service/get_facility")
    Call<Example> GetFacility();

    @GET("web_service/get_activity")
    Call<Example> GetActivity();

    /**
     * AdmissionActivty calls this and shows only the first returned item.
     */
    @GET("web_service/get_admission_process")
    Call<Example> GetAdmission();

    @GET("web_service/get_event")
    Call<Example> GetEvent();

    /**
     * The exam schedule, calendar and contact details below are fetched whole, with no filter
     * sent.
     */
    @GET("web_service/get_exam_schedule")
    Call<Example> GetExamSchedule();

    @GET("web_service/get_calendar")
    Call<Example> GetCalendar();

    @GET("web_service/get_school_contact_detail")
    Call<Example> GetContactUs();

// Planner And Homework Application

    //    Teacher Login

    @FormUrlEncoded
    @POST("web_service/teacher_login")
    Call<Example> checkLogin(@Field("username") String UserName, @Field("password") String Password);

    //    get   planner
    @FormUrlEncoded
    @POST("web_service/get_planner")
    Call<Example> GetPlanner(@Field("SectionType") String SectionType, @Field("STName") String STName, @Field("Div") String Div);


//    get   syllabus

    @FormUrlEncoded
    @POST("web_service/get_syllabus")
    Call<Example> GetSyllabus(@Field("SectionType") String SectionType, @Field("STName") String STName, @Field("Div") String Div);


//    get   assignment

    @FormUrlEncoded
    @POST("web_service/get_assignment")
    Call<Example> GetAssimant(@Field("SectionType") String SectionType, @Field("STName") String STName, @Field("Div") String Div);

//    get   homework

    @FormUrlEncoded
    @POST("web_service/get_homework")
    Call<Example> GetHomeworkList(@Field("SectionType") String SectionType, @Field("STName") String STName, @Field("Div") String Div);

//    get   student subject list

    @FormUrlEncoded
    @POST("web_service/get_subjects")
    Call<Example> GetSubjectList(@Field("SectionType") String SectionType, @Field("STName") String STName);


//    get   Study material

    @FormUrlEncoded
    @POST("web_service/get_study_materials")
    Call<Example> GetStudyMaterial(@Field("SectionType") String SectionType, @Field("STName") String STName, @Field("Div") String Div, @Field("subject_name") String subject_name);

//    get   class timetable

    @FormUrlEncoded
    @POST("web_service/get_class_timetables")
    Call<Example> GetClassTimeTable(@Field("SectionType") String SectionType, @Field("STName") String STName, @Field("Div") String Div);


    // User get PlayerID and PlayerID save Server Database
    @FormUrlEncoded
    @POST("web_service/add_player_id")
    Call<Example> PostPlayerID(@Field("SectionType") String SectionType, @Field("STName") String STName, @Field("Div") String Div, @Field("PlayerID") String PlayerID);

    /**
     * absent_ids is a single string, so the caller must join several ids into it before the call.
     */
    @FormUrlEncoded
    @POST("web_service/add_attendance")
    Call<Example> PostAbsentStudentIds(@Field("user_id") String user_id, @Field("absent_ids") String absent_ids);


//    Homework Application
//    get   Student List

    @FormUrlEncoded
    @POST("web_service/get_teacher_class_students_list")
    Call<Example> GetStudentList(@Field("user_id") String user_id);

//    get   medium
    @GET("web_service/get_medium")
    Call<Example> GetMedium();

//    get   standard
@FormUrlEncoded
@POST("web_service/get_medium_wise_standard")
Call<Example> GetStandard(@Field("medium_id") String medium_id);


//    get   get homework

    @FormUrlEncoded
    @POST("web_service/get_std_wise_homework")
    Call<Example> GetHWork(@Field("standard_id") String standard_id);


    // All Teams Controller
    @GET("web_service/get_staff")
    Call<Example> GetStaff();

    /**
     * Principal, trustee and management endpoints, like staff, take no arguments.
     */
    @GET("web_service/get_principal")
    Call<Example> GetPrincipal();

    @GET("web_service/get_trustee")
    Call<Example> GetTrusteeMsg();

    @GET("web_service/get_management")
    Call<Example> GetManagment();

//    Feedback For All the Application


    @FormUrlEncoded
    @POST("web_service/admission_inquiry")
    Call<Example> Postadmistion(@Field("name") String name, @Field("class") String cls, @Field("prev_school") String prev_school, @Field("dob") String dob, @Field("phone") String phone, @Field("message") String message);


    /**
     * Both dates travel as plain strings, so their format is whatever the caller builds.
     */
    @FormUrlEncoded
    @POST("web_service/add_leave_application")
    Call<Example> PostLeaveApplication(@Field("fullname") String fullname, @Field("std") String std, @Field("division") String division, @Field("mobile") String mobile, @Field("from_date") String from_date, @Field("to_date") String to_date, @Field("reason") String reason);


    /**
     * Sends the phone as mobile_number, while the leave application sends it as mobile; each name
     * must match what its endpoint reads.
     */
    @FormUrlEncoded
    @POST("web_service/add_student_feedback")
    Call<Example> PostFeedbackApplication(@Field("fullname") String fullname, @Field("std") String std, @Field("division") String division, @Field("mobile_number") String mobile_number, @Field("message") String message);

    /**
     * The contact inquiry carries an email field, which the admission, leave and feedback forms do
     * not send.
     */
    @FormUrlEncoded
    @POST("web_service/contact_inquiry")
    Call<Example> PostParentsInquiry(@Field("name") String name, @Field("subject") String subject, @Field("email") String email, @Field("phone") String phone, @Field("message") String message);

//    Timetable

    @GET("web_service/get_timetable")
    Call<Example> GetTimeTable();


//    Live Video Link

    @FormUrlEncoded
    @POST("web_service/get_online_class_links")
    Call<Example> GetOnlineClassList(@Field("SectionType") String SectionType, @Field("STName") String STName, @Field("Div") String Div);

    /**
     * Gallery titles; GetGallerImage takes a cat_id to fetch the photos of one title.
     */
    @GET("web_service/get_gallery_title")
    Call<Example> GetGaller();

    @FormUrlEncoded
    @POST("web_service/get_titlewise_photo")
    Call<Example> GetGallerImage(@Field("cat_id") String cat_id);

    /**
     * Parameters f_name and l_name go out as fname and lname; phone and mobile_no are sent as two
     * separate fields.
     */
    @FormUrlEncoded
            @POST("web_service/career_inquiry")
    Call<Example> Postcareerdta(@Field("fname") String f_name,@Field("lname") String l_name,@Field("experience") String experience,@Field("email") String email,@Field("mobile_no") String mobile_no,@Field("phone") String phone,@Field("position") String position);

    /**
     * The remaining endpoints are plain GETs that fetch whole lists with no parameters.
     */
    @GET("web_service/get_academics")
    Call<Example> GetAcademy();

    @GET("web_service/get_toppers")
    Call<Example> GetSchoolRanker();

    @GET("web_service/get_curriculum")
    Call<Example> GetCurriculum();

    @GET("web_service/get_infrastructure")
    Call<Example> GetInfrastructure();

    @GET("web_service/get_holiday")
    Call<Example> GetHoliday();

    @GET("web_service/get_notice")
    Call<Example> GetNotice();

    @GET("web_service/get_news")
    Call<Example> GetNews();

    @GET("web_service/get_today_thought")
    Call<Example> GetToday_Thought();

}
