/*
 * Drives LandingActivity under Robolectric: opening it by its category extra, switching categories
 * and rating from the drawer, tapping quotes into the editor, hearting quotes into favorites, and
 * the rows of two adapters set onto the same list. Each test calls open first, which stores the
 * activity every other helper reads. Expected quotes come from the JSON raw resources and are
 * compared, text by text, with rows bound by a forced layout; started screens are read from the
 * shadow activity's queue of started intents.
 */
package com.belnotix.quotewriter;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.listeners.QuoteConstants;
import app.ui.CategoryAdapter;
import app.ui.HomeQuoteAdapter;
import model.Quote;

@RunWith(RobolectricTestRunner.class)
public class LandingTest {
    /**
     * Set only by open; every other instance helper acts on it, so none of them works before the
     * first open.
     */
    private LandingActivity a;

    private LandingActivity open(String category) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class);
        if (category != null) i.putExtra("catagory", category);
        return a = Robolectric.buildActivity(LandingActivity.class, i).setup().get();
    }

    private void click(int id) {
        click(a.findViewById(id));
    }

    private void click(View v) {
        v.performClick();
        // Robolectric draws no frames, so the drawer's slide is run to its end by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll steps the drawer's pending settle, and the idle after it runs whatever
        // that step posted, so isDrawerOpen reflects the finished slide.
        a.getDrawer().computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Lays quotesRv out tall enough for every row to bind; the rows in adapter order.
    private List<View> rows() {
        RecyclerView rv = a.findViewById(R.id.quotesRv);
        // The 20000 pixel height only has to exceed the total row height, because
        // findViewHolderForAdapterPosition returns null for a position that has no bound holder.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(20000, EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        // With no adapter the list is empty, which is what an unknown or null category is checked
        // against.
        int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        for (int p = 0; p < n; p++) rows.add(rv.findViewHolderForAdapterPosition(p).itemView);
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private List<String> texts() {
        List<String> t = new ArrayList<>();
        for (View row : rows()) t.add(text(row, R.id.movie_overview));
        return t;
    }

    private static List<String> texts(String json) throws Exception {
        JSONArray arr = new JSONArray(json);
        List<String> t = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) t.add(arr.getJSONObject(i).getString("text"));
        return t;
    }

    // The screen shows the title and exactly the quotes of the raw file.
    private void assertShows(String title, int raw) throws Exception {
        assertEquals(title, title());
        // A raw id of 0 expects an empty list; otherwise the resource is read as UTF-8 and each
        // object's text field is taken in array order.
        List<String> quotes = raw == 0 ? List.of() : texts(new String(a.getResources().openRawResource(raw).readAllBytes(), UTF_8));
        // Keeps a non-zero resource from passing vacuously against an empty screen.
        assertTrue(raw == 0 || !quotes.isEmpty());
        assertEquals(quotes, texts());
    }

    private String title() {
        return ((TextView) a.findViewById(R.id.catagoryTitleTv)).getText().toString();
    }

    private void assertStarted(Class<?> screen, String key, String value) {
        // getNextStartedActivity takes the oldest intent not yet read, so successive calls check
        // started screens in the order they were started.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        assertEquals(value, i.getStringExtra(key));
    }

    private void assertStoreOpened(String uri) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(uri, i.getDataString());
    }

    @Test
    public void opensOnTheCategoryExtra() throws Exception {
        // Each open builds a fresh activity; a lowercase key and a CamelCase name both resolve,
        // while an unknown key or no extra leaves the list empty.
        open("best");
        assertShows("Best", R.raw.best);
        open("GoodMorning");
        assertShows("Good Morning", R.raw.goodmorning);
        open("nope");
        assertEquals(List.of(), texts());
        open(null);
        assertEquals(List.of(), texts());
    }

    // Every dashboard key and category name reaches its own category.
    @Test
    public void everyKeyAndCategoryNameOpensItsCategory() {
        // Lowercase dashboard keys plus every QuoteCategory name, less Create, which opens the
        // editor instead.
        List<String> keys = new ArrayList<>(List.of("best", "life", "positive", "science", "attitude", "love", "fav"));
        for (QuoteConstants.QuoteCategory c : QuoteConstants.QuoteCategory.values()) keys.add(c.name());
        keys.remove("Create");
        for (String k : keys) {
            open(k);
            // With spaces dropped and both sides lowercased, the title must start with the key, so
            // GoodMorning passes against Good Morning and fav against Favorite.
            assertTrue(k + " -> " + title(), title().replace(" ", "").toLowerCase().startsWith(k.toLowerCase()));
        }
    }

    @Test
    public void drawerSwitchesCategoryShowsFavoritesAndRates() throws Exception {
        open(null);
        // Each entry is the drawer view id, the expected title and the raw resource; Favorite
        // carries 0 because this test hearts nothing, so its list must be empty.
        Object[][] entries = {{R.id.bestTv, "Best", R.raw.best}, {R.id.lifeTv, "Life", R.raw.life},
                {R.id.loveTv, "Love", R.raw.love}, {R.id.goodMorningTv, "Good Morning", R.raw.goodmorning},
                {R.id.motivationalTv, "Motivational", R.raw.motivational}, {R.id.positiveTv, "Positive", R.raw.positive},
                {R.id.attitudeTv, "Attitude", R.raw.attitude}, {R.id.scienceTv, "Science", R.raw.science},
                {R.id.favoriteTv, "Favorite", 0}};
        for (Object[] e : entries) {
            // The drawer is reopened before each entry, since every entry click closes it.
            click(R.id.menuIv);
            assertTrue(a.getDrawer().isDrawerOpen(GravityCompat.START));
            click((int) e[0]);
            assertFalse(a.getDrawer().isDrawerOpen(GravityCompat.START));
            assertShows((String) e[1], (int) e[2]);
        }
        click(R.id.rateTv);
        assertStoreOpened("market://details?id=com.belnotix.quotewriter");
        // Without a store app the web page opens.
        String web = "https://play.google.com/store/apps/details?id=com.belnotix.quotewriter";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checking on, starting the market intent fails because nothing resolves it, and the
        // web intent, resolved by the fake browser, is started instead.
        shadowOf(a.getApplication()).checkActivities(true);
        click(R.id.rateTv);
        assertStoreOpened(web);
    }

    @Test
    public void quoteTapOpensTheEditorWithIt() {
        open("love");
        // The second row, so a screen that always passed its first quote would not satisfy the
        // check.
        View row = rows().get(1);
        click(row.findViewById(R.id.relativeParentId));
        assertStarted(QuoteEditActivity.class, "text", text(row, R.id.movie_overview));
    }

    @Test
    public void heartsKeepQuotesInFavorites() throws Exception {
        open("best");
        List<String> picked = new ArrayList<>();
        // Hearts the first two rows; the fav preference must then hold a JSON array whose text
        // fields match them in tap order.
        for (View row : rows().subList(0, 2)) {
            click(row.findViewById(R.id.po_image2));
            picked.add(text(row, R.id.movie_overview));
        }
        assertEquals(picked, texts(PreferenceManager.getDefaultSharedPreferences(a).getString("fav", "[]")));
        open("fav");
        assertEquals("Favorite", title());
        assertEquals(picked, texts());
        // In the favorites list the heart control is hidden on every row.
        for (View row : rows()) assertEquals(View.GONE, row.findViewById(R.id.po_image2).getVisibility());
    }

    @Test
    public void categoryAdapterRowsOpenTheirCategoryOrTheEditor() {
        open(null);
        List<QuoteConstants.QuoteCategory> categories = QuoteConstants.categories;
        ((RecyclerView) a.findViewById(R.id.quotesRv)).setAdapter(new CategoryAdapter(categories, a));
        List<View> rows = rows();
        assertEquals(categories.size(), rows.size());
        for (int p = 0; p < rows.size(); p++) {
            String name = categories.get(p).name();
            assertEquals(name, text(rows.get(p), R.id.categoryTitle));
            assertNotNull(((ImageView) rows.get(p).findViewById(R.id.bg_image)).getDrawable());
            click(rows.get(p).findViewById(R.id.parentId));
            // The Create row starts the editor with placeholder text; each other row restarts
            // LandingActivity with its name as the catagory extra.
            if (name.equals("Create")) assertStarted(QuoteEditActivity.class, "text", "Type Something...");
            else assertStarted(LandingActivity.class, "catagory", name);
        }
    }

    @Test
    public void homeQuoteAdapterRowsOpenTheEditor() {
        open(null);
        ArrayList<Quote> quotes = new ArrayList<>();
        for (String t : List.of("First quote", "Second quote")) {
            Quote q = new Quote();
            q.text = t;
            quotes.add(q);
        }
        ((RecyclerView) a.findViewById(R.id.quotesRv)).setAdapter(new HomeQuoteAdapter(a, quotes));
        List<View> rows = rows();
        assertEquals(2, rows.size());
        for (int p = 0; p < 2; p++) {
            assertEquals(quotes.get(p).text, text(rows.get(p), R.id.movie_overview));
            click(rows.get(p).findViewById(R.id.relativeParentId));
            assertStarted(QuoteEditActivity.class, "text", quotes.get(p).text);
        }
    }
}
