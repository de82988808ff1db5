/*
 * Calendar day in the default time zone, taken from epoch milliseconds and ordered by year, then
 * by day of year.
 */
package app.core;

import java.util.Calendar;

public final class YearDay implements Comparable {
  public final int dayOfYear, year;

  public YearDay(long timeMillis) {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(timeMillis);
      dayOfYear = c.get(Calendar.DAY_OF_YEAR);
      year = c.get(Calendar.YEAR);
  }

  @Override public int compareTo(Object o) {
    YearDay other = (YearDay)o;
    // Both fields are small calendar numbers, so the differences cannot overflow; for example,
    // days 40 and 35 of one year compare as 5.
    int yearDiff = year - other.year;
    return yearDiff != 0 ? yearDiff : dayOfYear - other.dayOfYear;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof YearDay)) return false;
    YearDay other = (YearDay)obj;
    if (dayOfYear != other.dayOfYear) return false;
    return year == other.year;
  }

  @Override public int hashCode() {
    return dayOfYear*31 + year;
  }
}
