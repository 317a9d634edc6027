/*
 * Holds fixed lookup data: an ordered list of font file paths, an ordered list of quote
 * categories, and the enum those categories come from. Both lists are built once when the class
 * initializes and are read through static fields. The category list follows its own order rather
 * than the enum's declaration order, so for most entries a category's position in the list differs
 * from its ordinal.
 */
package app.listeners;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class QuoteConstants {
    public static final QuoteConstants INSTANCE = null;

    /**
     * Holds 61 paths, each under fonts/, mixing .ttf and .otf files. Position in the list is the
     * only index, so inserting an entry shifts every later one.
     */
    public static final List<String> fontFiles = CollectionsKt.listOf(new String[]{
            "fonts/AbhayaLibre-Regular.ttf",
            "fonts/Aclonica-Regular.ttf",
            "fonts/anton_font.ttf",
            "fonts/Antonio-Regular.ttf",
            "fonts/ArchitectsDaughter-Regular.ttf",
            "fonts/art_plot.otf",
            "fonts/attic_antique.ttf",
            "fonts/Bangers-Regular.ttf",
            "fonts/beautiful_font.ttf",
            "fonts/beauty_mountain.ttf",
            "fonts/BebasNeue-Regular.ttf",
            "fonts/big_noodle_titling.ttf",
            "fonts/Caveat-Regular.ttf",
            "fonts/chunk_five.ttf",
            "fonts/CinzelDecorative-Regular.ttf",
            "fonts/Cookie-Regular.ttf",
            "fonts/CormorantGaramond-Regular.ttf",
            "fonts/CormorantSC-Regular.ttf",
            "fonts/CustomIcons.ttf",
            "fonts/Flamenco-Regular.ttf",
            "fonts/font_vector.ttf",
            "fonts/FrederickatheGreat-Regular.ttf",
            "fonts/futura_font.ttf",
            "fonts/galistd_font.otf",
            "fonts/helvetica_font.ttf",
            "fonts/honey_candy.ttf",
            "fonts/IMFellFrenchCanonSC-Regular.ttf",
            "fonts/IndieFlower-Regular.ttf",
            "fonts/Itim-Regular.ttf",
            "fonts/JosefinSans-Regular.ttf",
            "fonts/Koulen-Regular.ttf",
            "fonts/linotte.otf",
            "fonts/Lobster-Regular.ttf",
            "fonts/lobster_two_regular.otf",
            "fonts/magical_regular.ttf",
            "fonts/mawns.ttf",
            "fonts/moms_typewriter.ttf",
            "fonts/myunderwood_font.ttf",
            "fonts/Oswald-Regular.ttf",
            "fonts/oswald_light.ttf",
            "fonts/playfair_black.otf",
            "fonts/PlayfairDisplaySC-Regular.ttf",
            "fonts/Poppins-Regular.ttf",
            "fonts/quintana.ttf",
            "fonts/rashfors_font.ttf",
            "fonts/Redressed-Regular.ttf",
            "fonts/roboto_regular.ttf",
            "fonts/RopaSans-Regular.ttf",
            "fonts/RubikWetPaint-Regular.ttf",
            "fonts/Satisfy-Regular.ttf",
            "fonts/ShadowsIntoLight-Regular.ttf",
            "fonts/shamora.ttf",
            "fonts/smith_corona.ttf",
            "fonts/special_elite.ttf",
            "fonts/Staatliches-Regular.ttf",
            "fonts/sunny_cloudy.ttf",
            "fonts/SyneTactile-Regular.ttf",
            "fonts/Tinos-Regular.ttf",
            "fonts/TwinkleStar-Regular.ttf",
            "fonts/YanoneKaffeesatz-Regular.ttf",
            "fonts/zaitun.ttf"
    });

    /**
     * Each of the ten enum constants appears exactly once. For example, Life has ordinal 3 but
     * sits at index 2 here, while Science, Favorite and Create sit at the same index as their
     * ordinal. Index and ordinal therefore cannot be used interchangeably.
     */
    public static final List<QuoteCategory> categories = CollectionsKt.listOf(new QuoteCategory[]{
            QuoteCategory.Best,
            QuoteCategory.Love,
            QuoteCategory.Life,
            QuoteCategory.GoodMorning,
            QuoteCategory.Motivational,
            QuoteCategory.Positive,
            QuoteCategory.Attitude,
            QuoteCategory.Science,
            QuoteCategory.Favorite,
            QuoteCategory.Create
    });


    /**
     * Reordering constants here changes their ordinals and the values() order, but not the list
     * above.
     */
    public enum QuoteCategory {
        Attitude,
        Best,
        GoodMorning,
        Life,
        Love,
        Motivational,
        Positive,
        Science,
        Favorite,
        Create
    }
}
