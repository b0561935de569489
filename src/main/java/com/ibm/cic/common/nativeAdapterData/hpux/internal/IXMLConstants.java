/*
 * Element and attribute names for the desktopIcon_hpux element, shared by the parser that reads
 * the XML and the data class that writes it back.
 */
package com.ibm.cic.common.nativeAdapterData.hpux.internal;

public interface IXMLConstants {

	public static String DESKTOP_HPUX_ELEMENT_NAME = "desktopIcon_hpux"; 
	public static String DESKTOP_HPUX_FOLDER_NAME = "folder"; 
	public static String DESKTOP_HPUX_NAME_NAME = "name"; 
	public static String DESKTOP_HPUX_WORKING_DIRECTORY_NAME = "workingDirectory"; 
	public static String DESKTOP_HPUX_COMMAND_NAME = "command"; 
	public static String DESKTOP_HPUX_ARGUMENTS_NAME = "arguments"; 
	/**
	 * The parser accepts this as an allowed attribute but never reads its value.
	 */
	public static String DESKTOP_HPUX_CONTEXT_NAME = "context"; //$NON-NLS-1$
	public static String DESKTOP_HPUX_ICON_PATH_NAME = "iconPath"; 
	public static String DESKTOP_HPUX_CATEGORIES_NAME = "categories";
	public static String DESKTOP_HPUX_DESCRIPTION_NAME="description";
	public static String DESKTOP_HPUX_DESKTOP_FILE_NAME="desktopFile";
	
}
