/*
 * Adds nothing; PrefsUtil's static methods can be called through this name.
 */
package com.yd.ymyd.view;

import com.yd.common.PrefsUtil;

public class SharedPrefHelper extends PrefsUtil {
}
