/*
 * Sets up the category screen in onCreate. It finishes the shared-element transform, points Prefs
 * at the app's preferences file and wires each drawer entry to its listener. It then clicks the
 * entry that matches the "catagory" extra, so that entry's listener does the loading.
 * loadQuotesFromJson and showFavorites each set a new QuoteCardAdapter over movies, passing 1 or 2
 * as the last argument. Every view lookup goes through findCachedView, which fills viewCache on
 * first use.
 */
package com.belnotix.quotewriter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AttitudeCategoryListener;
import app.listeners.BestCategoryClickListener;
import app.listeners.FavoriteColorClickListener;
import app.listeners.FavoriteOrCategoryListener;
import app.listeners.GoodMorningCategoryListener;
import app.listeners.LifeCategoryClickListener;
import app.listeners.ModeClickListener;
import app.listeners.MotivationalCategoryListener;
import app.listeners.NoOpClickListener;
import app.listeners.PositiveCategoryListener;
import app.listeners.RateOrOpacityClickListener;
import app.listeners.ScienceCategoryClickListener;
import app.prefs.Prefs;
import app.ui.QuoteCardAdapter;
import app.ui.QuoteListTypeToken;

import com.google.gson.Gson;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;
import com.skydoves.transformationlayout.TransformationCompat;
import com.skydoves.transformationlayout.TransformationLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import model.Quote;

/**
 * Category screen. It lists the quotes of the category that the "catagory" extra names, and its
 * drawer switches category, shows the favourites or opens the store page.
 */
public final class LandingActivity extends AppCompatActivity {

    /**
     * The quotes shown in the list.
     */
    public ArrayList<Quote> movies = new ArrayList<>();
    /**
     * Raw map from boxed view id to View, written only by findCachedView; it holds each found view
     * for as long as the activity lives.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // As in QuoteEditActivity, a missing or unreadable "TransformationParams" extra still lets
        // the activity open.
        try {
            TransformationLayout.Params params = getIntent().getParcelableExtra("TransformationParams");
            // Runs before super.onCreate and setContentView, so the window is set up before any
            // content exists.
            TransformationCompat.onTransformationEndContainer(this, params);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);

        // Prefs reads from this static field, so it has to be set before any listener or
        // showFavorites reads "fav". The package name plus "_preferences" is the file name Android
        // uses for default shared preferences, the same one DashboardTest writes its theme to.
        Prefs.prefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);

        ((RecyclerView) findCachedView(R.id.quotesRv)).setLayoutManager(new LinearLayoutManager(this));
        findCachedView(R.id.menuIv).setOnClickListener(new ModeClickListener(this, 0));
        findCachedView(R.id.bestTv).setOnClickListener(new BestCategoryClickListener(this, 0));
        findCachedView(R.id.lifeTv).setOnClickListener(new LifeCategoryClickListener(this, 0));
        findCachedView(R.id.loveTv).setOnClickListener(new FavoriteOrCategoryListener(this, 0));
        findCachedView(R.id.goodMorningTv).setOnClickListener(new GoodMorningCategoryListener(this));
        findCachedView(R.id.motivationalTv).setOnClickListener(new MotivationalCategoryListener(this));
        findCachedView(R.id.positiveTv).setOnClickListener(new PositiveCategoryListener(this));
        findCachedView(R.id.attitudeTv).setOnClickListener(new AttitudeCategoryListener(this));
        findCachedView(R.id.scienceTv).setOnClickListener(new ScienceCategoryClickListener(this));
        findCachedView(R.id.favoriteTv).setOnClickListener(new FavoriteColorClickListener(this, 0));
        findCachedView(R.id.rateTv).setOnClickListener(new RateOrOpacityClickListener(this, 0));
        // Setting any click listener makes the panel clickable, so taps on it stop at the panel
        // and do not reach the views behind it.
        findCachedView(R.id.menuPanel).setOnClickListener(NoOpClickListener.INSTANCE);

        // The dashboard sends lower-case keys and the category grid sends QuoteCategory names.
        // Either opens through the drawer entry of that category.
        String category = String.valueOf(getIntent().getStringExtra("catagory")).toLowerCase(Locale.ROOT);
        int entryId;
        // A missing extra becomes the string "null" through String.valueOf and falls to default,
        // and lower-casing lets "GoodMorning" match "goodmorning". For example, "Fav" and
        // "favorite" both pick favoriteTv.
        switch (category) {
            case "best": entryId = R.id.bestTv; break;
            case "life": entryId = R.id.lifeTv; break;
            case "love": entryId = R.id.loveTv; break;
            case "goodmorning": entryId = R.id.goodMorningTv; break;
            case "motivational": entryId = R.id.motivationalTv; break;
            case "positive": entryId = R.id.positiveTv; break;
            case "attitude": entryId = R.id.attitudeTv; break;
            case "science": entryId = R.id.scienceTv; break;
            case "fav":
            case "favorite": entryId = R.id.favoriteTv; break;
            // For an unknown category the listeners stay wired but no entry is clicked, so the
            // list gets no adapter and shows nothing.
            default: return;
        }
        // performClick runs the entry's listener right away, just as a tap would, so a category
        // opened from the extra loads through the same path as one picked in the drawer.
        findCachedView(entryId).performClick();
    }

    public final FlowingDrawer getDrawer() {
        // The cast of a null view succeeds, so a layout without drawerlayout gives null here
        // rather than an exception.
        return (FlowingDrawer) findCachedView(R.id.drawerlayout);
    }

    // Adds the quotes of a category's JSON to movies and shows them.
    public final void loadQuotesFromJson(String json) {
        // Gson builds the list from the Type that QuoteListTypeToken reports, which carries the
        // element type a raw List class would lose.
        List<Quote> quotes = new Gson().fromJson(json, new QuoteListTypeToken().getType());
        // Appends rather than replaces: quotes already in movies stay, so two loads in a row show
        // both sets together.
        movies.addAll(quotes);
        ((RecyclerView) findCachedView(R.id.quotesRv)).setAdapter(new QuoteCardAdapter(this, movies, 1));
    }

    // Shows the quotes saved under "fav", without their hearts.
    public final void showFavorites() {
        // A fresh list, unlike the append in loadQuotesFromJson, so favourites never mix with the
        // category shown before.
        movies = new ArrayList<>();
        // "def" is returned only when the key is absent; in that case parsing is skipped and an
        // empty list is shown.
        String json = Prefs.getString("fav", "def");
        if (!json.equals("def")) {
            List<Quote> favorites = new Gson().fromJson(json, new QuoteListTypeToken().getType());
            movies.addAll(favorites);
        }
        ((RecyclerView) findCachedView(R.id.quotesRv)).setAdapter(new QuoteCardAdapter(this, movies, 2));
    }

    // Looks a view up by id once and keeps it in the cache, as Main2Activity does.
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            // Only views that are found get cached, so a missing id is looked up again on every
            // call and keeps returning null.
            if (view != null) {
                linkedHashMap.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }
}
