package app.resources;

/**
 * Array resource ids, assigned in the static block rather than at declaration.
 */
public final class ArrayRes {
    /**
     * The ids rise by one in declaration order, starting from heat_net_type.
     */
    public static final int heat_net_type;
    public static final int recommended_words;
    public static final int search_tab_title;

    static {
        // Because these blank finals are set in a static initializer, they are not compile-time
        // constants. Other classes read them at run time and cannot use them as switch case
        // labels.
        heat_net_type = 2130903040;
        recommended_words = 2130903041;
        search_tab_title = 2130903042;
    }
}
