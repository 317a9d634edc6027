/*
 * Either loads the Love category into LandingActivity, by the same steps as the other category
 * listeners, or adds a quote to a favourites list kept as JSON under the "fav" preference key. The
 * favourites path reads the stored list, appends one quote, serialises the whole list again and
 * writes it back. Every save rewrites the full list.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import model.Quote;
import app.prefs.Prefs;
import kotlin.text.Charsets;
import app.ui.QuoteListTypeToken;
import com.belnotix.quotewriter.LandingActivity;
import com.belnotix.quotewriter.R;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * index decides what a click does. With 0, target must be a LandingActivity and the Love
 * category is loaded into it. With any other value, target must be a Quote and it is appended to
 * the stored favourites. A target of the wrong type throws ClassCastException.
 */
public final class FavoriteOrCategoryListener implements View.OnClickListener {
    /**
     * Compared only with zero, so every non-zero value behaves the same.
     */
    public final int index;
    /**
     * Cast to the type the index selects each time onClick runs.
     */
    public final Object target;

    public FavoriteOrCategoryListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            LandingActivity activity = (LandingActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ((TextView) activity.findCachedView(R.id.catagoryTitleTv)).setText("Love");
            activity.movies = new ArrayList<>();
            activity.getDrawer().closeMenu();
            // The raw resource is read whole as UTF-8 through a buffered reader that is closed
            // whether or not reading fails. The text is then handed to loadQuotesFromJson.
            InputStream openRawResource = activity.getResources().openRawResource(R.raw.love);
            Intrinsics.checkNotNullExpressionValue(openRawResource, "resources.openRawResource(R.raw.love)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
            // Always false for an InputStreamReader, so the 8192-character buffer is always added.
            boolean isBuffered = (Object) inputStreamReader instanceof BufferedReader;
            Closeable closeable = inputStreamReader;
            if (!isBuffered) {
                closeable = new BufferedReader(inputStreamReader, 8192);
            }
            BufferedReader bufferedReader = (BufferedReader) closeable;
            String text;
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            CloseableKt.closeFinally(bufferedReader, null);
            activity.loadQuotesFromJson(text);
            return;
        } else {
            Quote quote = (Quote) this.target;
            ArrayList arrayList = new ArrayList();
            Gson gson = new Gson();
            String string = Prefs.getString("fav", "def");
            Intrinsics.checkNotNullExpressionValue(string, "getString(\"fav\", \"def\")");
            // The code treats "def" as nothing stored. In that case the list starts empty and no
            // parsing is attempted, so a stored value equal to "def" also counts as empty.
            if (!string.equals("def")) {
                // The token's type tells Gson what list to build from the stored JSON.
                Type type = new QuoteListTypeToken().getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<Quotes?>?>() {}.type");
                // Text that is not valid JSON throws JsonSyntaxException here, before anything is
                // written. Stored "null" makes fromJson return null, which the next check rejects.
                Object fromJson = gson.fromJson(string, type);
                Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson<List<Quotes>>(json, type)");
                arrayList.addAll((List) fromJson);
            }
            // A null target throws here with nothing saved. Duplicates are not checked, so saving
            // one quote twice stores it twice.
            Intrinsics.checkNotNull(quote);
            arrayList.add(quote);
            // With only the raw ArrayList class given, Gson writes each element by its runtime
            // class, so the quote's fields are still written.
            Class listClass = arrayList.getClass();
            StringWriter stringWriter = new StringWriter();
            try {
                gson.toJson(arrayList, listClass, gson.newJsonWriter(stringWriter));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            String json = stringWriter.toString();
            SharedPreferences preferences = Prefs.prefs;
            if (preferences == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("fav", json);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, reporting no result.
            edit.apply();
        }
    }
}
