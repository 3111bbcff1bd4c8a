/*
 * Reaches vendor-specific display cutout APIs only through reflection, so the code still runs on
 * devices that lack them. hasNotch and getNotchSize call methods of a class loaded by name and
 * fall back to false or {0,0} when a step fails. The two window methods wrap the window's
 * LayoutParams in a vendor object, then add or clear FLAG_NOTCH_SUPPORT. getIsNotchSwitchOpen
 * reads a secure system setting. Reflective failures are only logged and never propagate.
 */
package com.lormezo.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HwNotchUtils {
	/**
	 * This is the key of the secure setting that getIsNotchSwitchOpen reads.
	 */
	public static final String DISPLAY_NOTCH_STATUS = "display_notch_status";

	/**
	 * Whether the device has notch.
	 * @param context  caller's context.
	 * @return true if has, false otherwise.
	 */
	public static boolean hasNotch(Context context) {
		// Stays false unless the invoked method returns. The return inside finally also discards
		// any Throwable, not only the caught exceptions.
		boolean ret=false;
		try{
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The result is cast and unboxed to boolean, so a null result throws
            // NullPointerException, which the catch below handles, leaving false.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("test", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        } finally {
            return ret;
        }
	}

	/**
	 * Get the notch size. 
	 * @param context  caller's context.
	 * @return a int array,result[0] is have notch width,result[1] is have notch height.
	 */
	public static  int[] getNotchSize(Context context) {
		// This default of zero width and height is returned when the lookup or the call fails.
		int[] ret = new int[]{0,0};
		try{
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            // A null return is not replaced by the default, so callers can receive null.
            ret = (int[]) get.invoke(HwNotchSizeUtil);

        } catch (ClassNotFoundException e) {
            Log.e("test", "getNotchSize ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test", "getNotchSize NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test", "getNotchSize Exception");
        } finally {
            return ret;
        }
	}

	/**
	 * This bit is passed to addHwFlags and clearHwFlags by the two window methods.
	 */
	public static final int FLAG_NOTCH_SUPPORT = 0x00010000;
	
	/**
	 * Make the window to occupy full display where the window has a cutout.
	 * @param window  caller's Window.
	 */
	public static void setFullScreenWindowLayoutInDisplayCutout(Window window) {
		if (window == null) {
			return;
		}
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		
		try {
			// The steps run in order: load the class, find the constructor taking LayoutParams,
			// build the wrapper around the window's current attributes, then call addHwFlags. A
			// failure at any step skips the rest.
			Class layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
			Constructor con=layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
			Object layoutParamsExObj=con.newInstance(layoutParams);
            Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);
            method.invoke(layoutParamsExObj, FLAG_NOTCH_SUPPORT);
            
		} catch (ClassNotFoundException e) {
			Log.e("test", "hw add notch screen flag api error");
		} catch (NoSuchMethodException e) {
			Log.e("test", "hw add notch screen flag api error");
		}
		catch (IllegalAccessException e) {
			Log.e("test", "hw add notch screen flag api error");
		}
		catch (InstantiationException e) {
			Log.e("test", "hw add notch screen flag api error");
		}
		catch (InvocationTargetException e) {
			Log.e("test", "hw add notch screen flag api error");
		}
        catch (Exception e) {
			// Other exceptions, such as runtime ones, end up here with a different message. Java
			// requires the narrower catches above to come before this one.
			Log.e("test", "other Exception");
		}
	}
	
	/**
	 * Make the window not occupy the notch display where the window has a cutout.
	 * @param window  caller's Window.
	 */
	public static void setNotFullScreenWindowLayoutInDisplayCutout(Window window) {
		if (window == null) {
			return;
		}
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		
		try {
			Class layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
			Constructor con=layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
			Object layoutParamsExObj=con.newInstance(layoutParams);
            // Follows the same sequence as the full-screen method but calls clearHwFlags, which
            // removes the same bit.
            Method method = layoutParamsExCls.getMethod("clearHwFlags", int.class);
            method.invoke(layoutParamsExObj, FLAG_NOTCH_SUPPORT);
            
		} catch (ClassNotFoundException e) {
			Log.e("test", "hw clear notch screen flag api error");
		} catch (NoSuchMethodException e) {
			Log.e("test", "hw clear notch screen flag api error");
		}
		catch (IllegalAccessException e) {
			Log.e("test", "hw clear notch screen flag api error");
		}
		catch (InstantiationException e) {
			Log.e("test", "hw clear notch screen flag api error");
		}
		catch (InvocationTargetException e) {
			Log.e("test", "hw clear notch screen flag api error");
		}
        catch (Exception e) {
			Log.e("test", "other Exception");
		}
	}

	/**
	 * Get the status of DisplaySideRegion in settings.
	 * @param context  caller's context.
	 */
	public static int getIsNotchSwitchOpen(Context context) {
		// Returns 0 when the setting is absent and otherwise returns the stored value unchanged.
		return Settings.Secure.getInt(context.getContentResolver(),DISPLAY_NOTCH_STATUS, 0);
	}
}
