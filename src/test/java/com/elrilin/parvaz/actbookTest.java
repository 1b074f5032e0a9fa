/*
 * Robolectric tests of actbook. Before each test, idBook is stored as 7, a MockWebServer starts on
 * the port of the app's base URL, and then the activity is built, so its first request for the
 * item list reaches that server. Each test queues replies or clicks views. It polls the main
 * looper through waitFor until the list, the toasts or the started activity change. It then checks
 * the views, the progress dialog and the stored settings. The server is shut down after every
 * test.
 */
package com.elrilin.parvaz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import anywheresoftware.b4a.BA;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The jobs of the book's items screen, each run from actbook as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class actbookTest {
	/**
	 * Three items, so each row can be told apart by position: names n0 to n2 and links l0 to l2.
	 */
	private static final String ITEMS = "[{\"link\":\"l0\",\"name\":\"n0\"},{\"link\":\"l1\",\"name\":\"n1\"},{\"link\":\"l2\",\"name\":\"n2\"}]";
	private final MockWebServer server = new MockWebServer();
	private actbook activity;

	@Before
	public void start() throws Exception {
		BA.applicationContext = RuntimeEnvironment.getApplication();
		// The setting is stored before the activity is built, because the request path
		// /book_pic/7/name.json carries this 7.
		func.setSetting(null, "idBook", "7");
		// The server takes the port of base_url, where the fragment's requests go, and it starts
		// before the activity so that the first request finds it.
		server.start(HttpUrl.get(urls.getBaseUrl(null)).port());
		activity = Robolectric.buildActivity(actbook.class).setup().get();
	}

	@After
	public void stop() throws Exception {
		server.shutdown();
	}

	/** Runs the main looper until the condition holds, for five seconds at the most. */
	private void waitFor(BooleanSupplier condition) throws Exception {
		// Each round gives the looper 10 ms and also sleeps 10 ms for real: OkHttp delivers
		// replies on its own threads, and the stub posts their callbacks to the main looper, where
		// they run only when it is idled.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
		// Asserting after the loop makes a timeout fail the test instead of returning quietly.
		assertTrue(condition.getAsBoolean());
	}

	private String text(int id) {
		// Looks up text_<id> the same way func.getText does, so the expected texts follow the
		// strings resource.
		return activity.getString(activity.getResources().getIdentifier("text_" + id, "string", activity.getPackageName()));
	}

	private ListView list() {
		return activity._fragpicbook._recneshan.getObject();
	}

	/** The card (child 0) or the play label (child 1) of a row. */
	private View row(int position, int child) {
		return ((ViewGroup) list().getChildAt(position)).getChildAt(child);
	}

	private void loadItems() throws Exception {
		// The queued reply answers the fragment's first request; three rows show that every item
		// in ITEMS was bound.
		server.enqueue(new MockResponse().setBody(ITEMS));
		waitFor(() -> list().getChildCount() == 3);
	}

	@Test
	public void opensWithWaitingLabelThenTitle() throws Exception {
		// Child 0 of the fragment's panel is the waiting label, which holds text_54.
		TextView waiting = (TextView) activity._pnlfrag.getObject().getChildAt(0);
		assertEquals(text(54), waiting.getText().toString());
		// By the time setup() returns, the title is set and the waiting label is already GONE.
		assertEquals(text(427), activity._fragpicbook._label1.getObject().getText().toString());
		assertEquals(View.GONE, waiting.getVisibility());
	}

	@Test
	public void loadsOneRowPerItemInOrder() throws Exception {
		// The progress dialog with text_2 stays open from setup() until the reply arrives.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(text(2), shadowOf((ProgressDialog) dialog).getMessage().toString());
		loadItems();
		// takeRequest gives the first request the server received, which here is the item list.
		RecordedRequest request = server.takeRequest();
		assertEquals("/book_pic/7/name.json", request.getPath());
		assertEquals("application/json", request.getHeader("Content-Type"));
		for (int i = 0; i < 3; i++)
			assertEquals("n" + i, ((TextView) ((ViewGroup) row(i, 0)).getChildAt(0)).getText().toString());
		assertFalse(dialog.isShowing());
	}

	/** A reply that is not 2xx, a 2xx reply that is not a JSON array, and no server. */
	@Test
	public void failedLoadsShowText3() throws Exception {
		// Replies are served in order: the first activity gets the 500, the second gets the
		// non-array body, and the third finds no server.
		server.enqueue(new MockResponse().setResponseCode(500));
		server.enqueue(new MockResponse().setBody("{\"link\":\"l0\"}"));
		// Round 1 uses the activity built in start(), and each later round builds a new one, so
		// the toast count rises by one per failed load: 1, 2, 3.
		for (int i = 1; i <= 3; i++) {
			if (i == 3) server.shutdown();
			if (i > 1) activity = Robolectric.buildActivity(actbook.class).setup().get();
			int toasts = i;
			waitFor(() -> ShadowToast.shownToastCount() == toasts);
			assertEquals(text(3), ShadowToast.getTextOfLatestToast());
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertEquals(0, list().getChildCount());
		}
	}

	@Test
	public void pickingARowStoresItAndStartsThePlayer() throws Exception {
		loadItems();
		for (int picked = 1; picked <= 2; picked++) {
			row(picked, picked - 1).performClick(); // the card of row 1, then the play label of row 2
			waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
			// getNextStartedActivity also removes the intent, so the next round's peek waits for a
			// new start.
			assertEquals(playsrds.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			assertEquals("2", func.getSetting(null, "typePlats"));
			assertEquals("n" + picked, func.getSetting(null, "name_zirFilm"));
			assertEquals("l" + picked, func.getSetting(null, "list_film"));
			// Only the picked row's card has a different fill; the others keep -1 (0xffffffff,
			// Colors.White), so picking row 2 resets row 1.
			for (int i = 0; i < 3; i++)
				assertEquals(i == picked ? -3276839 : -1, ((GradientDrawable) row(i, 0).getBackground()).getColor().getDefaultColor());
		}
	}

	@Test
	public void labBackCancelsTheLoadAndHidesTheFragment() throws Exception {
		// The 300 ms header delay keeps the call in flight while lab_back is clicked.
		server.enqueue(new MockResponse().setBody(ITEMS).setHeadersDelay(300, TimeUnit.MILLISECONDS));
		// Waiting for the request makes sure the call exists before the click cancels it.
		waitFor(() -> server.getRequestCount() == 1);
		activity._fragpicbook._lab_back.getObject().performClick();
		assertEquals(View.GONE, activity._pnlfrag.getObject().getVisibility());
		// 800 ms is well past the 300 ms delay, so a reply that had not been cancelled would have
		// filled _list_name or shown a toast.
		long end = System.currentTimeMillis() + 800;
		waitFor(() -> System.currentTimeMillis() > end);
		assertEquals(0, activity._fragpicbook._list_name.getSize());
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void backKeyHidesTheFragmentThenClosesTheScreen() throws Exception {
		// While the panel shows, actbook passes every key to the fragment, and MENU leaves the
		// panel visible.
		press(KeyEvent.KEYCODE_MENU);
		assertEquals(View.VISIBLE, activity._pnlfrag.getObject().getVisibility());
		press(KeyEvent.KEYCODE_BACK);
		assertEquals(View.GONE, activity._pnlfrag.getObject().getVisibility());
		assertFalse(activity.isFinishing());
		// With the panel hidden, actbook.onKeyDown hands BACK to Activity, whose default handling
		// finishes the screen.
		press(KeyEvent.KEYCODE_BACK);
		assertTrue(activity.isFinishing());
	}

	private void press(int keyCode) {
		// Both DOWN and UP are sent because Activity's default back handling tracks the key down
		// and acts on the key up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}
}
