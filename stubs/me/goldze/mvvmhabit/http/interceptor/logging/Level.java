/*
 * Stand-in for MVVMHabit's logging level of its HTTP logging interceptor
 * (me.goldze.mvvmhabit.http.interceptor.logging), which is not served.
 */
package me.goldze.mvvmhabit.http.interceptor.logging;

/**
 * How much of each request and response is written to the log.
 */
public enum Level {
    /** Nothing is logged. */
    NONE,
    /** The request line, the response code and the time taken. */
    BASIC,
    /** BASIC plus the headers. */
    HEADERS,
    /** HEADERS plus the text bodies. */
    BODY
}
