/*
 * Admin mode holds only when the user.name property equals "root", read on every call; an unset
 * property gives NON_ADMIN.
 */
package com.ibm.cic.common.core.preferences;

public class CicCommonSettings {

	public enum AccessRightsMode {
		ADMIN, NON_ADMIN;

		public boolean isAdminMode() {
			return this == ADMIN;
		}
	}

	public static AccessRightsMode getAccessRightsMode() {
		return "root".equals(System.getProperty("user.name")) ? AccessRightsMode.ADMIN : AccessRightsMode.NON_ADMIN;
	}
}
