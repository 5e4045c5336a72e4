package com.cyvonia.news;

/** Data-binding variable ids, as the build generates them; the layouts declare no variables. */
public class BR {
    public static final int _all = 0;
}
