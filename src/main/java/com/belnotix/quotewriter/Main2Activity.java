/*
 * Dashboard screen. On creation it sets up the shared-element transformation container, reads the
 * theme preference and paints the background, optionally registers a test device for ads, and
 * builds and starts an ad-loading task. It then styles eight category icons and attaches a click
 * listener to each card. onResume rereads the theme so the background follows the stored
 * preference. Views come through a per-activity id cache. exitPending is set by onBackPressed, and
 * this activity is passed to a runnable posted two seconds later.
 */
package com.belnotix.quotewriter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.ads.AdsCallback;
import app.ads.AdsHelper;
import app.ads.AdsTask;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import app.listeners.AttitudeTransitionListener;
import app.listeners.BestTransitionListener;
import app.listeners.FavTransitionListener;
import app.listeners.LifeCategoryOrSaveListener;
import app.listeners.LoveTransitionListener;
import app.listeners.OpenEditorClickListener;
import app.listeners.PositiveTransitionListener;
import app.listeners.ResetFlagRunnable;
import app.listeners.ScienceCategoryOrDismissListener;
import app.mobileads.MobileAdsHelper;
import app.mobileads.TestDeviceConfig;
import app.prefs.Prefs;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ImageViews;
import com.skydoves.transformationlayout.TransformationCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public final class Main2Activity extends AppCompatActivity {

    /**
     * Passed as the Toast duration; 0 equals Toast.LENGTH_SHORT.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * False until the first back press. While it is true, the next back press finishes the
     * activity instead of showing the warning.
     */
    public boolean exitPending;
    /**
     * Maps Integer view ids to Views found in this activity's layout. _$_findCachedViewById fills
     * it, and entries live as long as the activity.
     */
    public java.util.LinkedHashMap viewCache = new java.util.LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so the transformation container is set up
        // first. Any exception is swallowed, which lets the screen open without the transition
        // effect.
        try {
            TransformationCompat.onTransformationStartContainer(this);
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        // Must come before any cached lookup. Without the layout, findViewById returns null, and
        // the first setBackground or checkNotNull call on it throws.
        setContentView(R.layout.activity_main2);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        String packageName = getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = getPackageName();
        }

        // Same file name Android uses for default shared preferences, e.g.
        // "com.belnotix.quotewriter_preferences".
        String prefsKey = packageName + "_preferences";

        // Prefs.prefs is static shared state that Prefs.getString reads, so it must be assigned
        // before the theme lookup below.
        Prefs.prefs = getSharedPreferences(prefsKey, MODE_PRIVATE);
        // A missing key yields "defalt" and the purple gradient. "theme2" picks the same drawable,
        // and any value outside the five known names leaves the layout's own background untouched.
        String currentTheme = Prefs.getString("theme", "defalt");
        if (currentTheme.equals("defalt")) {
            ((ScrollView) _$_findCachedViewById(R.id.dashboadBackground)).setBackground(getDrawable(R.drawable.purple_gradient_shape));
        } else if (currentTheme.equals("theme1")) {
            ((ScrollView) _$_findCachedViewById(R.id.dashboadBackground)).setBackground(getDrawable(R.drawable.sky_gradient_shape));
        } else if (currentTheme.equals("theme2")) {
            ((ScrollView) _$_findCachedViewById(R.id.dashboadBackground)).setBackground(getDrawable(R.drawable.purple_gradient_shape));
        } else if (currentTheme.equals("theme3")) {
            ((ScrollView) _$_findCachedViewById(R.id.dashboadBackground)).setBackgroundColor(getResources().getColor(R.color.black_color));
        } else if (currentTheme.equals("theme4")) {
            ((ScrollView) _$_findCachedViewById(R.id.dashboadBackground)).setBackgroundColor(getResources().getColor(R.color.magic_black));
        }

        // When the testDevice string resource is "on", one hard-coded device id is handed to
        // MobileAdsHelper before the ad helper is built.
        String str = getResources().getString(R.string.testDevice);
        Intrinsics.checkNotNullExpressionValue(str, "this@Main2Activity.resou…ring(R.string.testDevice)");
        if (str.equals("on")) {
            List testDevices = Arrays.asList("339F6E7CCA009EE534B39AB1F2B7BDFF");
            ArrayList testDeviceIds = new ArrayList();
            testDeviceIds.clear();
            if (testDevices != null) {
                testDeviceIds.addAll(testDevices);
            }
            MobileAdsHelper.applyConfig(new TestDeviceConfig(testDeviceIds));
        }
        AdsHelper adsHelper = new AdsHelper(this);
        // The task gets the helper's context and options, plus a callback that wraps the same
        // helper, and is started with an empty parameter array.
        new AdsTask(adsHelper.context, adsHelper.options, new AdsCallback(adsHelper)).execute(new Void[0]);
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.best_iv);
        // Fails at once, with the id name in the message, if the layout lacks the view, instead of
        // passing null to applyStyle.
        Intrinsics.checkNotNullExpressionValue(imageView, "best_iv");
        ImageViews.applyStyle(imageView);
        ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.life_iv);
        Intrinsics.checkNotNullExpressionValue(imageView2, "life_iv");
        ImageViews.applyStyle(imageView2);
        ImageView imageView3 = (ImageView) _$_findCachedViewById(R.id.possitive_iv);
        Intrinsics.checkNotNullExpressionValue(imageView3, "possitive_iv");
        ImageViews.applyStyle(imageView3);
        ImageView imageView4 = (ImageView) _$_findCachedViewById(R.id.science_iv);
        Intrinsics.checkNotNullExpressionValue(imageView4, "science_iv");
        ImageViews.applyStyle(imageView4);
        ImageView imageView5 = (ImageView) _$_findCachedViewById(R.id.attitudeCv_iv);
        Intrinsics.checkNotNullExpressionValue(imageView5, "attitudeCv_iv");
        ImageViews.applyStyle(imageView5);
        ImageView imageView6 = (ImageView) _$_findCachedViewById(R.id.love_iv);
        Intrinsics.checkNotNullExpressionValue(imageView6, "love_iv");
        ImageViews.applyStyle(imageView6);
        ImageView imageView7 = (ImageView) _$_findCachedViewById(R.id.favorite_iv);
        Intrinsics.checkNotNullExpressionValue(imageView7, "favorite_iv");
        ImageViews.applyStyle(imageView7);
        ImageView imageView8 = (ImageView) _$_findCachedViewById(R.id.create_iv);
        Intrinsics.checkNotNullExpressionValue(imageView8, "create_iv");
        ImageViews.applyStyle(imageView8);
        ((CardView) _$_findCachedViewById(R.id.bestCv)).setOnClickListener(new BestTransitionListener(this));
        ((CardView) _$_findCachedViewById(R.id.lifeCv)).setOnClickListener(new LifeCategoryOrSaveListener(this, 0));
        ((CardView) _$_findCachedViewById(R.id.positiveCv)).setOnClickListener(new PositiveTransitionListener(this));
        ((CardView) _$_findCachedViewById(R.id.educationCv)).setOnClickListener(new ScienceCategoryOrDismissListener(this, 0));
        ((CardView) _$_findCachedViewById(R.id.attitudeCv)).setOnClickListener(new AttitudeTransitionListener(this));
        ((CardView) _$_findCachedViewById(R.id.loveCv)).setOnClickListener(new LoveTransitionListener(this));
        ((CardView) _$_findCachedViewById(R.id.dreamsCv)).setOnClickListener(new FavTransitionListener(this));
        ((CardView) _$_findCachedViewById(R.id.createCv)).setOnClickListener(new OpenEditorClickListener(this));
    }

    @Override
    public final void onResume() {
        // Repeats the theme selection so the background matches the stored preference whenever the
        // screen returns. On first launch it runs right after onCreate and paints the same
        // background a second time.
        super.onResume();
        String packageName = getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = getPackageName();
        }

        String prefsKey = packageName + "_preferences";

        Prefs.prefs = getSharedPreferences(prefsKey, MODE_PRIVATE);
        String currentTheme = Prefs.getString("theme", "defalt");
        if (currentTheme.equals("defalt")) {
            ((ScrollView) _$_findCachedViewById(R.id.dashboadBackground)).setBackground(getDrawable(R.drawable.purple_gradient_shape));
        } else if (currentTheme.equals("theme1")) {
            ((ScrollView) _$_findCachedViewById(R.id.dashboadBackground)).setBackground(getDrawable(R.drawable.sky_gradient_shape));
        } else if (currentTheme.equals("theme2")) {
            ((ScrollView) _$_findCachedViewById(R.id.dashboadBackground)).setBackground(getDrawable(R.drawable.purple_gradient_shape));
        } else if (currentTheme.equals("theme3")) {
            ((ScrollView) _$_findCachedViewById(R.id.dashboadBackground)).setBackgroundColor(getResources().getColor(R.color.black_color));
        } else if (currentTheme.equals("theme4")) {
            ((ScrollView) _$_findCachedViewById(R.id.dashboadBackground)).setBackgroundColor(getResources().getColor(R.color.magic_black));
        }
    }

    // A second back press within two seconds exits.
    @Override
    public final void onBackPressed() {
        // This is the second press inside the window, so default back handling closes the screen.
        if (this.exitPending) {
            super.onBackPressed();
            return;
        }
        this.exitPending = true;
        Toast.makeText(this, "Please click BACK again to exit", DEFAULT_FLAG).show();

        // The handler binds to the calling thread's looper, which is the main thread here, and
        // runs ResetFlagRunnable with this activity after 2000 ms. Each warning press posts its
        // own runnable.
        new Handler().postDelayed(new ResetFlagRunnable(this), 2000);
    }

    // Looks a view up by id once and keeps it in the cache.
    public final View _$_findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View findViewById = (View) linkedHashMap.get(Integer.valueOf(i));
        // Only non-null results are cached, so an id missing from the layout is searched again on
        // every call and null is returned.
        if (findViewById == null) {
            findViewById = findViewById(i);
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(i), findViewById);
            } else {
                findViewById = null;
            }
        }
        return findViewById;
    }
}
