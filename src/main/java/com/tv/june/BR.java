package com.tv.june;

/**
 * Binding variable ids, as the data-binding compiler would have made them: 0 is every property,
 * 1 the one variable that the layouts declare.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
