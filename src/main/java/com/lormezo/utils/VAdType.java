/*
 * Integer codes for ad types, shared as interface constants.
 */
package com.lormezo.utils;

/**
 * 广告类型定义
 * 
 *
 */
public interface VAdType 
{
	/**
	 * 网址广告
	 */
	int AD_WEBSITE = 1;
	/**
	 * App下载广告
	 */
	int AD_APP_DOWNLOADER = 2;


	int AD_RPK = 8;
}
