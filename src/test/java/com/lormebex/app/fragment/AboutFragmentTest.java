/*
 * Opens the About page from the drawer against seeded server data and reads back its list, where
 * each row holds a label and a value. The first case compares all ten strings in order. The second
 * case takes the activity through a stop and a resume, then posts the event that asks for a
 * refresh. It checks that the About fragment's subscriber throws nothing and that every row is
 * still there. Failures collects only the exceptions EventBus reports for that fragment.
 */
package com.lormebex.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.ReactNativeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Drawer → About shows the login, organization, group and version. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest extends AppTestBase {

    @Test
    public void showsLoginOrganizationGroupAndVersion() {
        server.seed("{\"users\":[{\"login\":\"abt1\",\"password\":\"secret12\",\"token\":\"token-abt1\"}],"
                + "\"organizations\":[{\"guid\":\"o_abt1\",\"name\":\"Abt Org\",\"members\":{\"abt1\":\"admin\"}}],"
                + "\"groups\":[{\"guid\":\"g_abt1\",\"name\":\"Abt Group\",\"organization_guid\":\"o_abt1\",\"members\":{\"abt1\":\"admin\"}}]}");
        storeToken("token-abt1");
        MainActivity main = next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
        main.findViewById(R.id.nav_about).performClick();
        // Once the About page's list, id rv_links_list, exists, the page is on screen and its rows
        // can be read.
        waitFor(() -> main.findViewById(R.id.rv_links_list) != null);

        // rows() flattens each row into label then value, so five rows give these ten strings in
        // order. The version rows must match the name and code of the build under test.
        assertEquals(Arrays.asList(main.getString(R.string.about_login), "abt1",
                main.getString(R.string.about_organization), "Abt Org",
                main.getString(R.string.about_group), "Abt Group",
                main.getString(R.string.about_version_name), "2.9.5",
                main.getString(R.string.about_version_code), "1277"), rows(main));
    }

    @Test
    public void survivesALaterResumeAndARefreshEvent() {
        signedIn("abt2");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
        // The activity is built from the started intent through a controller, rather than through
        // next(), so its lifecycle can be driven below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, shadowOf(landing).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.nav_about).performClick();
        waitFor(() -> main.findViewById(R.id.rv_links_list) != null);

        // Going through stop and back to resume before the post checks that the fragment still
        // handles the event after a later resume.
        controller.pause().stop().restart().resume();
        Failures failures = new Failures();
        EventBus.getDefault().register(failures);
        try {
            // ShortenLinkEvent is an inner class, so creating it needs an enclosing
            // ReactNativeActivity instance.
            EventBus.getDefault().post(new ReactNativeActivity().new ShortenLinkEvent());
        } finally {
            // Unregistering in finally keeps Failures off the shared default bus for later tests,
            // even if post throws.
            EventBus.getDefault().unregister(failures);
        }
        // Comparing with an empty list puts any caught throwables into the failure message.
        assertEquals(new ArrayList<Throwable>(), failures.list);
        // Ten strings means all five rows are still bound after the refresh.
        assertEquals(10, rows(main).size());
    }

    /** EventBus hands a subscriber's exception on as this event instead of throwing it. */
    public static class Failures {
        final List<Throwable> list = new ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent event) {
            // Only exceptions from AboutFragment are kept, so a failing subscriber elsewhere in
            // the app does not fail this test.
            if (event.causingSubscriber instanceof AboutFragment) {
                list.add(event.throwable);
            }
        }
    }

    private static List<String> rows(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_links_list);
        List<String> out = new ArrayList<>();
        // Only child views that are laid out are read, so every row the assertions expect must be
        // on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.label)).getText().toString());
            out.add(((TextView) row.findViewById(R.id.content)).getText().toString());
        }
        return out;
    }
}
