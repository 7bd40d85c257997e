// Stand-in for haibin CalendarView (com.haibin:calendarview), not served: one day, with the
// scheme text a month view draws for it and further schemes (colour and text).
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private String scheme;
    private List<Scheme> schemes;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public List<Scheme> getSchemes() { return schemes; }

    public void addScheme(int schemeColor, String scheme) {
        if (schemes == null) schemes = new ArrayList<>();
        schemes.add(new Scheme(schemeColor, scheme));
    }

    boolean hasScheme() {
        return (scheme != null && !scheme.isEmpty()) || (schemes != null && !schemes.isEmpty());
    }

    /** The day as yyyyMMdd, the key setSchemeDate files it under. */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }

    public static final class Scheme implements Serializable {
        private final int schemeColor;
        private final String scheme;

        public Scheme(int schemeColor, String scheme) {
            this.schemeColor = schemeColor;
            this.scheme = scheme;
        }

        public String getScheme() { return scheme; }
    }
}
