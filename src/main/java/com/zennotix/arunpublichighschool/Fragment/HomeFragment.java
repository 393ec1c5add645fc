/*
 * Runs the home screen: a news slider with arrows and auto-advance, and a grid of cards that lead
 * to other screens. onCreateView binds the views and calls bindview, which requests slider data,
 * schedules the auto-advance runnable and attaches the card listeners. onResume repeats bindview
 * when online, and onPause cancels the runnable. The slider response, the arrow buttons and the
 * runnable share items and currentSlide. Each card tap checks connectivity through
 * Config.checkConnection first, then starts its activity or, for the gallery card, opens a dialog
 * choosing between the photo and video screens; offline it only shows a toast.
 */
package com.zennotix.arunpublichighschool.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zennotix.arunpublichighschool.Adapter.silderadapter;
import com.zennotix.arunpublichighschool.JasonActivity.AboutusschoolaimActivity;
import com.zennotix.arunpublichighschool.JasonActivity.ActivityCurriculumActivity;
import com.zennotix.arunpublichighschool.JasonActivity.Activity_FacilityActivity;
import com.zennotix.arunpublichighschool.JasonActivity.Calendar_ExamSch_TImeTableActivity;
import com.zennotix.arunpublichighschool.JasonActivity.EvantHolidayActivity;
import com.zennotix.arunpublichighschool.JasonActivity.GallerActivity;
import com.zennotix.arunpublichighschool.JasonActivity.ManagPrincTrustyActivity;
import com.zennotix.arunpublichighschool.JasonActivity.NewsNoticeActivity;
import com.zennotix.arunpublichighschool.JasonActivity.PlannerSyllabusActivty;
import com.zennotix.arunpublichighschool.JasonActivity.SchoolRankerActivity;
import com.zennotix.arunpublichighschool.JasonActivity.StaffActivity;
import com.zennotix.arunpublichighschool.JasonActivity.VideoCategoryActivity;
import com.zennotix.arunpublichighschool.Model.Config;
import com.zennotix.arunpublichighschool.R;
import com.zennotix.arunpublichighschool.Rest.ApiService;
import com.zennotix.arunpublichighschool.Rest.Datum;
import com.zennotix.arunpublichighschool.Rest.Example;
import com.zennotix.arunpublichighschool.Rest.RetroClient;
import com.zennotix.arunpublichighschool.StaticActivity.AdmissionActivty;
import com.zennotix.arunpublichighschool.StaticActivity.ContectUsActivity;
import com.zennotix.arunpublichighschool.StaticActivity.PrincipalActivity;
import com.zennotix.arunpublichighschool.Studentlogin.Activity.LoginMainActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    /**
     * Created once in onCreate, so it outlives view recreation; slider() uses it on each bindview.
     */
    ApiService apiService;
    ImageView  imageView;
    ViewPager sliderPager;
    /**
     * Both share the single listener created in onCreateView, which tells them apart by identity.
     */
    ImageButton leftNav, rightNav;
    private Animation animation;
    /**
     * The inflated root, kept so onResume can hand it to bindview again.
     */
    View view;
    /**
     * Cards of the home layout; those found in onCreateView get click listeners in bindview.
     */
    LinearLayout about_card,ll_contectus,ll_academic,ll_management,ll_admission,
            ll_event,ll_staff,ll_principal,ll_news,ll_activity,ll_calendar,ll_syllabus
            ,ll_galler,ll_ranker,ll_login,ll_faclity,ll_infrastructure,ll_ExamSchedule,ll_timetable,
            ll_notice,ll_homework,ll_video,ll_trustee;
    ScrollView ll_main;
    ImageView about, contactus, event, aim, admission, news
            ,actvity, faclity, result, calander, gallery, sylabus, man, principal,staff,academic,login;
    /**
     * Posts and cancels runnable; removeCallbacks only cancels posts made through this same
     * Handler.
     */
    Handler mHandler = new Handler();

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before any view exists, so it is ready when onCreateView reaches slider() through
        // bindview.
        apiService = RetroClient.getClient().create(ApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home, container, false);
        about_card = view.findViewById(R.id.ll_about);
        ll_contectus = view.findViewById(R.id.ll_contectus);
        ll_academic = view.findViewById(R.id.ll_academic);
        ll_management = view.findViewById(R.id.ll_management);
        ll_admission = view.findViewById(R.id.ll_admission);
        ll_event = view.findViewById(R.id.ll_event);
        ll_staff = view.findViewById(R.id.ll_staff);
        ll_principal = view.findViewById(R.id.ll_principal);
        ll_news = view.findViewById(R.id.ll_news);
        ll_activity = view.findViewById(R.id.ll_activity);
        ll_calendar = view.findViewById(R.id.ll_calendar);
        ll_syllabus = view.findViewById(R.id.ll_syllabus);
        ll_galler = view.findViewById(R.id.ll_galler);
        ll_ranker = view.findViewById(R.id.ll_ranker);
        ll_login = view.findViewById(R.id.ll_login);
        sliderPager = view.findViewById(R.id.news_slider);
        leftNav = view.findViewById(R.id.left_nav);
        rightNav = view.findViewById(R.id.right_nav);
        imageView = view.findViewById(R.id.imageView);
        ll_main = view.findViewById(R.id.ll_main);
        // The loader stays hidden on this screen; the slider request shows no progress.
        imageView.setVisibility(View.GONE);
        // Must follow the findViewById calls above, because bindview sets listeners on these
        // fields and reads the slider's page.
        bindview(view);
        // The arrows move the slider a slide back or on; the auto-advance goes on from there.
        View.OnClickListener arrows = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the target to its pages: with 3 slides, right on slide 2 asks
                // for 3 and stays at 2, and left on slide 0 stays at 0.
                sliderPager.setCurrentItem(sliderPager.getCurrentItem() + (v == rightNav ? 1 : -1), true);
                // Read back from the pager rather than from the sum, so the clamped page is what
                // the runnable steps on from.
                currentSlide = sliderPager.getCurrentItem();
            }
        };
        leftNav.setOnClickListener(arrows);
        rightNav.setOnClickListener(arrows);


        return view;
    }

    /**
     * Called from onCreateView and onResume. Each call sends a new slider request, replaces the
     * pending auto-advance runnable and replaces every card's click listener.
     */
    private void bindview(View view) {


        // Only enqueues the request; the adapter is set later in its callback, so the next line
        // reads the page from before the response.
        slider();
        // On the first bind the pager has no adapter yet and this reads 0; on a resume it picks up
        // the page still shown.
        currentSlide=sliderPager.getCurrentItem();
        // The first advance comes after 5 s. After that, the runnable reschedules itself every 10
        // s. The pending one is dropped first, so only one copy ever steps the slider.
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 5000);

        // Only a warning: the listeners below are attached anyway, and each tap checks the
        // connection again.
        if (!Config.checkConnection(getActivity())) {
            Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
        }

        about_card.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Connectivity is checked at tap time, so a card bound while offline works once the
            // connection returns.
            if (Config.checkConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), AboutusschoolaimActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
        }
    });

        ll_contectus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.checkConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), ContectUsActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ll_academic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.checkConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), ActivityCurriculumActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_management.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.checkConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), ManagPrincTrustyActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_admission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.checkConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), AdmissionActivty.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.checkConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), EvantHolidayActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_staff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.checkConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), StaffActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_principal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.checkConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), PrincipalActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.checkConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), NewsNoticeActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.checkConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), Activity_FacilityActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
            }
        });


        ll_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.checkConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), Calendar_ExamSch_TImeTableActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_syllabus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.checkConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), PlannerSyllabusActivty.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_galler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.checkConnection(getActivity())) {
                    // A new Dialog is built on each tap and lives until one of its buttons, a back
                    // press or a touch outside dismisses it.
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.single_dialog_box);
                    // These local buttons are looked up in the dialog's layout, not in the
                    // fragment view, and hide the field of the same name.
                    Button ll_galler = dialog.findViewById(R.id.ll_galler);
                    Button ll_video = dialog.findViewById(R.id.ll_video);
                    ll_galler.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), GallerActivity.class);
                            startActivity(intent);
                            // Dismissed after the activity is started, so the dialog is gone when
                            // the user comes back.
                            dialog.dismiss();
                        }
                    });
                    ll_video.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), VideoCategoryActivity.class);
                            startActivity(intent);

                            dialog.dismiss();
                        }
                    });
                    // show() returns at once; the tap handler ends while the dialog waits for a
                    // choice.
                    dialog.show();
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_ranker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.checkConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), SchoolRankerActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ll_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.checkConnection(getActivity())) {
                    Intent intent = new Intent(getActivity(), LoginMainActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
                }
            }
        });



    }

    /**
     * Index of the page the runnable last showed; the arrows, bindview and the runnable all write
     * it.
     */
    int currentSlide;

    /**
     * Set by the slider response and null until the first one arrives. Until then the runnable
     * keeps the first page and goes on posting.
     */
    List<Datum> items;

    /**
     * Steps the slider one page and reposts itself. Besides its own repost, only bindview and
     * onResume post it, and bindview, onResume and onPause cancel it.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            try {
                // With 3 items, currentSlide steps 0→1→2→0: after the last slide the slider returns
                // to the first.
                if (items != null && currentSlide < items.size() - 1) {
                    currentSlide++;
                    // Animated scroll; the pager clamps the index if it has fewer pages than
                    // items.
                    sliderPager.setCurrentItem(currentSlide, true);
                } else {
                    currentSlide = 0;
                    sliderPager.setCurrentItem(currentSlide, true);
                }
                // The repost sits inside the try: if a step above throws, the catch skips the
                // repost and the slider stops until the next bindview or onResume posts it again.
                mHandler.postDelayed(this, 10000);

            } catch (Exception e) {
            }
        }
    };

    /**
     * Only calls super; the auto-advance is cancelled in onPause, which runs before onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onResume() {
        super.onResume();

        // When online, this rebinds, which sends another slider request and restarts the
        // auto-advance runnable. Offline, only the runnable that onPause stopped starts again.
        if (Config.checkConnection(getActivity())) {
            bindview(view);

        } else {
            Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();
            mHandler.removeCallbacks(runnable);
            mHandler.postDelayed(runnable, 5000);

        }
    }
    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen stops the auto-advance, so no runnable drives the slider while another
        // screen is on top or after the view is gone; onResume rebinds, which starts it again.
        mHandler.removeCallbacks(runnable);
        // Only a toast; the runnable is already cancelled whether online or not.
        if (!Config.checkConnection(getActivity())) {
            Toast.makeText(getActivity()," No internet available ", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Fetches the slider items and installs them in the pager. Nothing is shown while it runs, and
     * on failure the pager and items keep whatever they held before.
     */
    public void slider() {
        try {
            // The callback runs later on the main thread, possibly after several bindview calls
            // have each sent their own request.
            apiService.GetSlider().enqueue(new Callback<Example>() {
                @Override
                public void onResponse(Call<Example> call, Response<Example> response) {
                    // A body that cannot be read, such as on an error status with no body, throws
                    // before items is assigned, so items and the pager stay unchanged.
                    try {
                        // items is assigned before the size check. With an empty list the runnable
                        // still runs: its check fails, so it keeps resetting to page 0.
                        items = response.body().getData();
                        // With zero items no adapter is set, so the pager keeps the previous one,
                        // or stays empty on the first load.
                        if (response.body().getData().size() != 0) {
                            // The raw cast works only if getData returns an ArrayList at runtime;
                            // otherwise the catch swallows the error, items is already set, and
                            // the pager keeps its old adapter or none.
                            sliderPager.setAdapter(new silderadapter(getActivity(), (ArrayList) items));
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Call<Example> call, Throwable t) {
                }
            });
        } catch (Exception e) {
        }
    }

}
