/*
 * Captures the generic type List of Quote subtypes for Gson, which reads it from this subclass's
 * superclass at runtime.
 */
package app.ui;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import model.Quote;

public final class QuoteListTypeToken extends TypeToken<List<? extends Quote>> {
}
