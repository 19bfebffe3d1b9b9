/*
 * Each test gets a fresh MainActivity from the field initializers and works on the test asset:
 * four letters, with B, C and their words as named below. Rows are fetched through
 * findViewHolderForAdapterPosition after idling the main looper, so adapter swaps and posted ad
 * callbacks have landed. Taps go through dispatchTouchEvent, so click listeners fire as they do
 * for a finger. Favourites live in SharedPreferences, which is why a second activity in the same
 * test sees them.
 */
package org.soldalio.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import islamic.dream.interpretation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.soldalio.dictionary.ad.AdHolderImpl;
import org.soldalio.dictionary.ad.AdHolderListener;
import org.soldalio.dictionary.service.WordFavorites;

/** What a user does from the start: taps on rows and stars, back, and the banner. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance per test, so each test builds its own activity. setup()
     * takes it through create, start, resume and visible.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @Test
    public void lettersShowWithTheirColoursAndOnlyLettersWithWordsOpen() {
        // The letter list shows four letters.
        assertEquals(4, list().getAdapter().getItemCount());
        TextView letterA = row(0).findViewById(R.id.subChapterTextView);
        assertEquals("A", letterA.getText().toString());
        // The letter at row 3 differs from letter A by its text colour and its common_note_item_bg
        // background.
        assertEquals(color(R.color.content_button_text), letterA.getCurrentTextColor());
        View letterD = row(3);
        assertEquals(color(R.color.content_button_text_last), ((TextView) letterD.findViewById(R.id.subChapterTextView)).getCurrentTextColor());
        assertEquals(R.drawable.common_note_item_bg, resId(letterD.getBackground()));
        // Tapping that letter leaves the letter list in place with four items, while tapping B
        // opens B's words with Bird first.
        tap(letterD);
        assertEquals(4, list().getAdapter().getItemCount());
        tap(row(1));
        assertEquals("Bird", text(0, R.id.nameTextView));
    }

    @Test
    public void aLetterListsItsWordsInAlternatingRowsWithStars() {
        tap(row(1));
        // B has three words.
        assertEquals(3, list().getAdapter().getItemCount());
        assertEquals("Bread", text(1, R.id.nameTextView));
        // Backgrounds alternate by position: rows 0 and 2 get word_selector, and row 1 gets
        // word_selector2.
        assertEquals(R.drawable.word_selector, resId(row(0).getBackground()));
        assertEquals(R.drawable.word_selector2, resId(row(1).getBackground()));
        assertEquals(R.drawable.word_selector, resId(row(2).getBackground()));
        // In the activity the star area is visible and the divider hidden, the reverse of
        // AdapterTest's rows with the button off.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.favoritesRelativeLayout).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.divider).getVisibility());
    }

    @Test
    public void theStarAddsAndRemovesAFavouriteThatSurvivesARestart() {
        // Opens C and stars its second word, so the key "2:1" is stored and only row 1 turns to a
        // filled star.
        tap(row(2));
        tap(row(1).findViewById(R.id.favoritesImageView));
        assertTrue(WordFavorites.instance().isInFavorites(2, 1));
        assertFalse(WordFavorites.instance().isInFavorites(2, 0));
        assertEquals(R.drawable.ic_star_24dp, resId(star(1).getDrawable()));
        assertEquals(R.drawable.ic_star_border_24dp, resId(star(0).getDrawable()));

        // The activity is destroyed and a new one built. The star is still filled because
        // WordFavorites reads the preferences, not activity state.
        controller.pause().stop().destroy();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(row(restarted, 2));
        ImageView star = row(restarted, 1).findViewById(R.id.favoritesImageView);
        assertEquals(R.drawable.ic_star_24dp, resId(star.getDrawable()));
        // A second tap removes the favourite. The row is looked up again because the rebind may
        // use a different view.
        tap(star);
        assertFalse(WordFavorites.instance().isInFavorites(2, 1));
        assertEquals(R.drawable.ic_star_border_24dp, resId(((ImageView) row(restarted, 1).findViewById(R.id.favoritesImageView)).getDrawable()));
    }

    @Test
    public void aWordListsItsTexts() {
        // Opens C's second word, whose two texts appear in file order.
        tap(row(2));
        tap(row(1));
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("A white cloud stands for mercy.", text(0, R.id.contentTextView));
        assertEquals("A dark cloud stands for worry that passes.", text(1, R.id.contentTextView));
    }

    @Test
    public void backGoesFromTextsToWordsToLettersAndOut() {
        // Opens C, then Candle's texts. The first back shows C's words, the second shows the
        // letters, and only the third finishes the activity.
        tap(row(2));
        tap(row(0));
        activity.onBackPressed();
        // Idling lets the adapter swap lay out before the rows are read.
        idle();
        assertEquals("Candle", text(0, R.id.nameTextView));
        activity.onBackPressed();
        idle();
        assertEquals("A", text(0, R.id.subChapterTextView));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBannerShowsBelowTheListAndFollowsTheScreen() {
        AdView adView = adView();
        // The banner's container starts at or below the list's bottom.
        assertTrue(activity.findViewById(R.id.adContainer).getTop() >= list().getBottom());
        assertEquals(View.VISIBLE, adView.getVisibility());
        // The height is positive because AdView measures itself from its AdSize height times the
        // screen density.
        assertTrue(adView.getHeight() > 0);
        // A portrait phone gets SMART_BANNER.
        assertEquals(AdSize.SMART_BANNER, adView.getAdSize());
        // Each lifecycle step reaches the AdView through MainActivity and its AdHolder.
        controller.pause();
        assertTrue(adView.isPaused());
        controller.resume();
        assertFalse(adView.isPaused());
        controller.pause().stop().destroy();
        assertTrue(adView.isDestroyed());
    }

    @Test
    public void aFailedLoadHidesTheBannerAndAHiddenBannerIsNotResumed() {
        AdView adView = adView();
        // The test calls the AdView's listener directly with error code 3, which reaches
        // MainActivity.onAdFailedToLoad.
        adView.getAdListener().onAdFailedToLoad(3);
        assertEquals(View.GONE, adView.getVisibility());
        // After a failed load, resume leaves the banner paused.
        controller.pause().resume();
        assertTrue(adView.isPaused());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeTakesTheBanner() {
        // The land qualifier gives BANNER in place of SMART_BANNER.
        assertEquals(AdSize.BANNER, adView().getAdSize());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void aTabletTakesTheLeaderboard() {
        // sw600dp is also the threshold ScreenUtil.isTablet uses.
        assertEquals(AdSize.LEADERBOARD, adView().getAdSize());
    }

    @Test
    public void theRequestCarriesTheNonPersonalisedSettingReadAgainOnRebuild() {
        // npa is "0" while non_personalized_ads has never been set.
        assertEquals("0", npa(adView()));
        // commit writes synchronously, so the next read of the setting sees true.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("non_personalized_ads", true).commit();
        // A new holder is built after the change, and rebuildRequest runs before initAD. The view
        // handed to addView carries npa "1", so the request reads the setting when it is rebuilt.
        AdHolderImpl adHolder = new AdHolderImpl();
        adHolder.createAd(activity);
        adHolder.rebuildRequest();
        View[] placed = new View[1];
        adHolder.initAD(new AdHolderListener() {
            @Override public void onAdLoaded() { }
            @Override public void onAdFailedToLoad() { }
            @Override public void addView(View view) { placed[0] = view; }
        });
        assertEquals("1", npa((AdView) placed[0]));
    }

    private static String npa(AdView adView) {
        // The npa extra sits in the bundle stored under the AdMobAdapter class.
        return adView.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa");
    }

    private AdView adView() {
        // The banner is the first child of adContainer, placed there through MainActivity.addView.
        return (AdView) ((ViewGroup) activity.findViewById(R.id.adContainer)).getChildAt(0);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    private View row(int position) {
        return row(activity, position);
    }

    private static View row(MainActivity activity, int position) {
        // Idling first completes pending layout, because findViewHolderForAdapterPosition returns
        // null for a row not yet laid out and the next line would then throw NullPointerException.
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private ImageView star(int position) {
        return row(position).findViewById(R.id.favoritesImageView);
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    private static int resId(android.graphics.drawable.Drawable drawable) {
        // Robolectric's shadow records the resource id the drawable was loaded from.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** A touch as a finger gives it: a view that is not clickable takes none. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at (1, 1) at the same instant make a click, not a long press. Because
        // the event goes to the given view itself, a star ImageView gets it directly.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    private static void idle() {
        // This runs every task queued on the main looper, including adapter changes and ad
        // callbacks posted with a Handler.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
