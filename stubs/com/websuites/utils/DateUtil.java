/* Stand-in for the WebSuites framework, written from this project's calls. */
package com.websuites.utils;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * 日期工具：日期yyyyMMdd，时间HHmmss<br/>
 */
public class DateUtil {
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");

	public static String getDate() {
		return LocalDate.now().format(DATE);
	}

	public static String getTime() {
		return LocalTime.now().format(DateTimeFormatter.ofPattern("HHmmss"));
	}

	/**
	 * 从该日期(yyyyMMdd)到今天的天数
	 */
	public static long daysBetween(String date) {
		return ChronoUnit.DAYS.between(LocalDate.parse(date, DATE), LocalDate.now());
	}
}
