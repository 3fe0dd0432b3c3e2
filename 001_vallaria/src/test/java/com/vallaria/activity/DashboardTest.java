/*
 * Checks the Dashboard screen under Robolectric. It checks that the launcher resolves to it, the
 * text of its four buttons and the screen each one opens. It also checks its feed, a six-page
 * pager with arrows in portrait and a nine-row list in landscape, and the text of the plain
 * screens. Click targets are found by resolving the sent intent through the package manager, so
 * intents that name only an action are checked the same way as explicit ones.
 */
package com.vallaria.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.vallaria.R;
import com.vallaria.application.VallaRia;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void launcherStartsDashboardWithItsButtons() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.vallaria");
        String launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        assertEquals(Dashboard.class.getName(), launcher);

        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        assertTrue(dashboard.getApplication() instanceof VallaRia);
        assertEquals("Nearby", ((TextView) dashboard.findViewById(R.id.dashboard_btn_nearby)).getText().toString());
        assertEquals("Rabbit", ((TextView) dashboard.findViewById(R.id.dashboard_btn_rabbit)).getText().toString());
        assertEquals("News", ((TextView) dashboard.findViewById(R.id.dashboard_btn_news)).getText().toString());
        assertEquals("Profile", ((TextView) dashboard.findViewById(R.id.dashboard_btn_profile)).getText().toString());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();

        assertEquals(Nearby.class.getName(), screenOpenedBy(dashboard, R.id.dashboard_btn_nearby));
        assertEquals(Rabbit.class.getName(), screenOpenedBy(dashboard, R.id.dashboard_btn_rabbit));
        assertEquals(News.class.getName(), screenOpenedBy(dashboard, R.id.dashboard_btn_news));
        // With no account of type com.vallaria, the profile button leads to Login. Once an account
        // is added straight to AccountManager, the same button on the same screen leads to
        // Profile, so the choice is made on each click.
        assertEquals(Login.class.getName(), screenOpenedBy(dashboard, R.id.dashboard_btn_profile));

        AccountManager.get(dashboard).addAccountExplicitly(new Account("testuser", "com.vallaria"), "secret", null);
        assertEquals(Profile.class.getName(), screenOpenedBy(dashboard, R.id.dashboard_btn_profile));
    }

    @Test
    public void portraitFeedPagesShowOnlyTheArrowsThatLeadSomewhere() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        ViewPager pager = (ViewPager) dashboard.findViewById(R.id.viewpager);
        View left = dashboard.findViewById(R.id.datafeed_arrow_left);
        View right = dashboard.findViewById(R.id.datafeed_arrow_right);
        assertEquals(6, pager.getAdapter().getCount());

        // On the first page only the right arrow shows; INVISIBLE rather than GONE is expected, so
        // the hidden arrow keeps its space.
        assertEquals(View.INVISIBLE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());
        // No looper idling follows, so the arrows must change as part of setCurrentItem itself.
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());
        // Index 5 is the last of the six pages, where only the left arrow shows.
        pager.setCurrentItem(5);
        assertEquals(View.VISIBLE, left.getVisibility());
        assertEquals(View.INVISIBLE, right.getVisibility());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeFeedListsNineRows() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        ListView list = (ListView) dashboard.findViewById(android.R.id.list);
        assertEquals(9, list.getAdapter().getCount());
        // The landscape layout has no pager at all, so its id finds nothing.
        assertNull(dashboard.findViewById(R.id.viewpager));
    }

    @Test
    public void plainScreensShowTheirLayouts() {
        assertEquals("Nearby", wordOn(Nearby.class));
        assertEquals("Rabbit", wordOn(Rabbit.class));
        assertEquals("News", wordOn(News.class));
        assertEquals("Edit profile", wordOn(EditProfile.class));
        // EditProfile is reached by an edit intent for this MIME type rather than by class name.
        Intent edit = new Intent(Intent.ACTION_EDIT).setType("vnd.android.cursor.item/vnd.vallaria.user");
        assertEquals(EditProfile.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(edit, 0).activityInfo.name);
    }

    private static String screenOpenedBy(Activity from, int buttonId) {
        from.findViewById(buttonId).performClick();
        // Takes the intent that the click queued, so each call sees only its own click; a click
        // that starts nothing gives null and the lookup then fails.
        Intent sent = shadowOf(from).getNextStartedActivity();
        return from.getPackageManager().resolveActivity(sent, 0).activityInfo.name;
    }

    private static String wordOn(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // Assumes that each plain screen's layout root is a single TextView; anything else throws
        // ClassCastException.
        return ((TextView) ((android.view.ViewGroup) content).getChildAt(0)).getText().toString();
    }
}
