/*
 * Holds the settings of one HP-UX desktop icon and turns them back into attribute name/value pairs
 * for the desktopIcon_hpux element. The parser builds an instance only after the element's
 * attributes pass validation. The constructor stores each value through inherited setters, and
 * getAttrNameValuePairs reads them back through the matching getters.
 */
package com.ibm.cic.common.nativeAdapterData.hpux;

import com.ibm.cic.common.commonNativeAdapterData.CommonDesktopEntyNativeData;
import com.ibm.cic.common.core.model.adapterdata.CommonAdapterData;
import com.ibm.cic.common.nativeAdapterData.hpux.internal.IXMLConstants;

public class DesktopIconHpuxNativeData extends CommonDesktopEntyNativeData implements IXMLConstants {

	public DesktopIconHpuxNativeData(String folder, String name,
			String workingDirectory, String command, String arguments,
			String iconPath, boolean installForAllUsers, String categories,
			String description, String desktopFile) {
		setFolder(folder); 
		setName(name); 
		setWorkingDirectory(workingDirectory); 
		setCommand(command); 
		setArguments(arguments); 
		setIconPath(iconPath); 
		// installForAll determines all_user vs CurrentUser
		setContext(installForAllUsers);
		setCategories(categories);
		setDescription(description);
		setDesktopFile(desktopFile);
	}

	public String getElementName() {
		return IXMLConstants.DESKTOP_HPUX_ELEMENT_NAME;
	}

	/**
	 * Builds the pairs in a fixed order, passing an empty string as the third argument to add for
	 * arguments and desktopFile. Context is written as the literal ALL_USER rather than read back
	 * from the value set in the constructor.
	 */
	protected CommonAdapterData.NameValuePairs getAttrNameValuePairs() {
		return new CommonAdapterData.NameValuePairs().
			add(DESKTOP_HPUX_FOLDER_NAME, getFolder()).
			add(DESKTOP_HPUX_NAME_NAME, getName()).
			add(DESKTOP_HPUX_WORKING_DIRECTORY_NAME, getWorkingDirectory()).
			add(DESKTOP_HPUX_COMMAND_NAME, getCommand()).
			add(DESKTOP_HPUX_ARGUMENTS_NAME, getArguments(), "").
			add(DESKTOP_HPUX_ICON_PATH_NAME, getIconPath()).
			add(DESKTOP_HPUX_CONTEXT_NAME, "ALL_USER").
			add(DESKTOP_HPUX_CATEGORIES_NAME, getCategories()).
			add(DESKTOP_HPUX_DESCRIPTION_NAME, getDescription()).
			add(DESKTOP_HPUX_DESKTOP_FILE_NAME, getDesktopFile(), "");
	}
}
