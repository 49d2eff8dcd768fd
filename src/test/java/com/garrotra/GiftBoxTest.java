/*
 * Each test fills rows, then builds GiftBoxActivity or a fragment host. The dispatcher records
 * each Parse query body in queries and answers rows[skip, skip + limit) as a results array, or a
 * 400 with the failure body when failure is set. await drives the Robolectric main looper until a
 * condition holds, usually main_view turning VISIBLE. After each test Parse's static state is
 * reset and the server shut down, so the next test's Application initializes Parse again against a
 * new server on the same port.
 */
package com.garrotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellatec.free.best.editor.sketch.pencil.sketchphotomaker.R;
import com.parse.ParseReset;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The gift box as the app joins it: GiftBoxApplication starts Parse from the string settings, and a
 * MockWebServer on the setting's port answers Parse's GiftBoxData queries page by page from rows.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftBoxTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Rows in the order the dispatcher pages them; addRow fills it before the screen is built, and
     * the server thread then reads it.
     */
    private final List<JSONObject> rows = new ArrayList<>();
    /**
     * Copy-on-write because the server thread appends each query body while the test thread reads
     * the list.
     */
    private final List<String> queries = new CopyOnWriteArrayList<>();
    /**
     * Set by the test thread and read by the dispatcher on the server thread, hence volatile; null
     * means normal answers.
     */
    private volatile String failure;

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Checked before the body is read, so refused requests are not added to queries.
                if (failure != null) {
                    return new MockResponse().setResponseCode(400).setBody(failure);
                }
                try {
                    String body = request.getBody().readUtf8();
                    queries.add(body);
                    JSONObject query = new JSONObject(body);
                    // A query without skip gets 0, the first page. With five rows and limit 2 the
                    // pages are rows 0–1, then 2–3, then row 4 alone.
                    int skip = query.optInt("skip");
                    JSONArray results = new JSONArray();
                    // Math.min clamps the page to the rows present, so a skip at or past the end
                    // answers an empty results array.
                    for (int i = skip; i < Math.min(rows.size(), skip + query.getInt("limit")); i++) {
                        results.put(rows.get(i));
                    }
                    return new MockResponse().setBody(new JSONObject().put("results", results).toString());
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        // Only the port is taken from parse_server_url, the same setting GiftBoxApplication hands
        // to Parse, so the server has to be listening here before any screen is built.
        String url = RuntimeEnvironment.getApplication().getString(R.string.parse_server_url);
        server.start(Uri.parse(url).getPort());
    }

    @After
    public void stop() throws Exception {
        // Parse is reset first so the next test's Application can initialize it again; the server
        // is then shut down, freeing the port.
        ParseReset.reset();
        server.shutdown();
    }

    private void addRow(String name, boolean featured, String rating) throws Exception {
        // A Parse File value; both %s take the name, and the url points at port 1 on the loopback
        // address, not at the mock server.
        String file = "{\"__type\":\"File\",\"name\":\"%s.png\",\"url\":\"http://127.0.0.1:1/%s.png\"}";
        // rows.size() before the add is the row's index, so objectId runs id0, id1 and so on, and
        // no_of_reviews is 10 plus the index: Star, added second, gets 11. A null rating leaves
        // the rating key out.
        rows.add(new JSONObject()
                .put("objectId", "id" + rows.size())
                .put("Name", name)
                .put("Icon", new JSONObject(String.format(file, name, name)))
                .put("FeatureImage", new JSONObject(String.format(file, name, name)))
                .put("Description", name + " description")
                .put("FeaturedApp", featured)
                .put("appurl", "market://details?id=" + name)
                .put("rating", rating)
                .put("no_of_reviews", 10 + rows.size()));
    }

    /**
     * Polls for up to 15 seconds. Each round advances the main looper 20 ms so posted callbacks
     * run, then sleeps 10 ms of real time for background threads. A timeout throws AssertionError
     * through fail. Once the condition holds, 100 ms more of looper time lets follow-on posts
     * finish.
     */
    static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private GiftBoxActivity loadedActivity(int limit) throws Exception {
        ActivityController<GiftBoxActivity> controller = Robolectric.buildActivity(GiftBoxActivity.class);
        // limit is set on the not yet created activity so that onCreate, run by setup, already
        // sees it.
        controller.get().limit = limit;
        final GiftBoxActivity activity = controller.setup().get();
        await(() -> activity.findViewById(R.id.main_view).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** GiftBoxFragment added to a plain FragmentActivity, as another screen would host it. */
    static GiftBoxFragment hostedFragment() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftBoxFragment fragment = new GiftBoxFragment();
        // commitNow attaches the fragment at once, so its view exists when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void assertOpened(Activity activity, String appurl) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row check two
        // successive starts.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(appurl, intent.getDataString());
    }

    private void addSampleRows() throws Exception {
        addRow("Alpha", false, "3");
        addRow("Star", true, "4");
        addRow("Beta", false, "5");
        addRow("Gamma", false, "1");
    }

    @Test
    public void screenShowsFeaturedAppAndGridOfTheOthers() throws Exception {
        // Expected: the featured row fills the card, the grid holds the other three in row order
        // with their ratings as stars, and four rows under limit 1000 take one query ordered by
        // createdAt.
        addSampleRows();
        GiftBoxActivity activity = loadedActivity(1000);

        assertEquals(View.GONE, activity.findViewById(R.id.progressBar_loading).getVisibility());
        assertEquals("Star", text(activity.getWindow().getDecorView(), R.id.feature_app_name));
        assertEquals("Star description", text(activity.getWindow().getDecorView(), R.id.feature_app_description));
        assertEquals("11", text(activity.getWindow().getDecorView(), R.id.feature_reviews_number));
        assertEquals(4, ((MaterialRatingBar) activity.findViewById(R.id.feature_materialratingbar)).getProgress());

        RecyclerView grid = activity.findViewById(R.id.app_recycler);
        assertEquals(3, grid.getChildCount());
        String[] names = {"Alpha", "Beta", "Gamma"};
        int[] stars = {3, 5, 1};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(grid.getChildAt(i), R.id.app_name));
            assertEquals(stars[i], ((MaterialRatingBar) grid.getChildAt(i).findViewById(R.id.materialRatingBar)).getProgress());
        }
        JSONObject query = new JSONObject(queries.get(0));
        assertEquals("createdAt", query.getString("order"));
        assertEquals(1, queries.size());
    }

    @Test
    public void fractionalOrMissingRatingShowsRoundedStars() throws Exception {
        // Alpha is stored without a rating key and Star with the string 4.5; the assertions expect
        // 5 stars for 4.5 and 0 for the missing rating.
        addRow("Alpha", false, null);
        addRow("Star", true, "4.5");
        GiftBoxActivity activity = loadedActivity(1000);

        assertEquals(5, ((MaterialRatingBar) activity.findViewById(R.id.feature_materialratingbar)).getProgress());
        View cell = ((RecyclerView) activity.findViewById(R.id.app_recycler)).getChildAt(0);
        assertEquals(0, ((MaterialRatingBar) cell.findViewById(R.id.materialRatingBar)).getProgress());
    }

    @Test
    public void rowsOverSeveralPagesAllShow() throws Exception {
        addSampleRows();
        addRow("Delta", false, "2");
        GiftBoxActivity activity = loadedActivity(2);

        // Five rows with limit 2 take three queries of 2, 2 and 1 rows; the grid count of 4 leaves
        // out the featured Star.
        assertEquals(3, queries.size());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.app_recycler)).getAdapter().getItemCount());
        assertEquals("Star", text(activity.getWindow().getDecorView(), R.id.feature_app_name));
    }

    @Test
    public void featuredCardOpensItsAppurl() throws Exception {
        addSampleRows();
        GiftBoxActivity activity = loadedActivity(1000);

        activity.findViewById(R.id.featureapp_parent).performClick();
        assertOpened(activity, "market://details?id=Star");
    }

    @Test
    public void tapOnGridCellOpensThatApp() throws Exception {
        addSampleRows();
        GiftBoxActivity activity = loadedActivity(1000);
        RecyclerView grid = activity.findViewById(R.id.app_recycler);

        // Child 0 is Alpha, so children 1 and 2 are Beta and Gamma; each tap has to start exactly
        // one view intent.
        tap(grid, grid.getChildAt(1));
        assertOpened(activity, "market://details?id=Beta");
        tap(grid, grid.getChildAt(2));
        assertOpened(activity, "market://details?id=Gamma");
    }

    private static void tap(RecyclerView grid, View cell) {
        // getLeft and getTop are relative to the grid, so x and y fall on the cell's centre in the
        // grid's own coordinates.
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, far inside the long-press timeout,
        // so a gesture detector reads it as a single tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void backButtonClosesTheScreen() throws Exception {
        addSampleRows();
        GiftBoxActivity activity = loadedActivity(1000);
        // The first child of the content view is the inflated layout; its first child is the one
        // clicked, and the click has to finish the activity.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        layout.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyAnswerLeavesSpinnerUp() throws Exception {
        assertLoadFailsWith("NO DATA DOWNLOADED");
    }

    @Test
    public void failedRequestLeavesSpinnerUp() throws Exception {
        failure = "{\"code\":119,\"error\":\"Permission denied\"}";
        // The error text from the 400 body shows up in the log after the exception's class name.
        assertLoadFailsWith("ERROR com.parse.ParseRequest$ParseRequestException: Permission denied");
    }

    private void assertLoadFailsWith(final String message) throws Exception {
        // No wait for main_view here; the wait is for a MyMessage log entry starting with message,
        // after which the spinner must still show and main_view stay gone.
        GiftBoxActivity activity = Robolectric.buildActivity(GiftBoxActivity.class).setup().get();
        await(() -> ShadowLog.getLogsForTag("MyMessage").stream().anyMatch(log -> log.msg.startsWith(message)));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar_loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.main_view).getVisibility());
    }

    @Test
    public void fragmentShowsAppsAndOpensFeaturedApp() throws Exception {
        addSampleRows();
        GiftBoxFragment fragment = hostedFragment();
        final View view = fragment.getView();
        await(() -> view.findViewById(R.id.main_view).getVisibility() == View.VISIBLE);

        assertEquals("Star", text(view, R.id.feature_app_name));
        assertEquals(3, ((RecyclerView) view.findViewById(R.id.app_recycler)).getChildCount());
        view.findViewById(R.id.featureapp_parent).performClick();
        assertOpened(fragment.getActivity(), "market://details?id=Star");
    }

    @Test
    public void fragmentViewRecreatedShowsEachAppOnce() throws Exception {
        addSampleRows();
        final GiftBoxFragment fragment = hostedFragment();
        await(() -> fragment.getView().findViewById(R.id.main_view).getVisibility() == View.VISIBLE);
        // Detaching and attaching destroys and recreates the fragment's view while the fragment
        // instance stays; after the second load the adapter must hold three items, not six.
        fragment.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        await(() -> fragment.getView().findViewById(R.id.main_view).getVisibility() == View.VISIBLE);

        assertEquals(3, ((RecyclerView) fragment.getView().findViewById(R.id.app_recycler)).getAdapter().getItemCount());
    }
}
