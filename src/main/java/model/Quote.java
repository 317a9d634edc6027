package model;

/**
 * One quote, as the raw category files and the "fav" preference hold it in JSON.
 */
public class Quote {
    public String text;
}
