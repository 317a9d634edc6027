package app.ui;

import java.util.List;

import c7.a_2;

import model.Quote;

/**
 * Carries the generic type List<? extends Quote> at runtime, since a subclass keeps its type
 * arguments.
 */
public final class QuoteListTypeToken extends a_2<List<? extends Quote>> {
}
