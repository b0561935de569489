/*
 * Holds the shared fields of a desktop icon entry as plain strings; subclasses supply the element
 * name and the attribute pairs that toString writes.
 */
package com.ibm.cic.common.commonNativeAdapterData;

import com.ibm.cic.common.core.model.adapterdata.CommonAdapterData;

public abstract class CommonDesktopEntyNativeData extends CommonAdapterData {

	/**
	 * All fields start null and stay so until set; context has no string setter and only takes
	 * values from setContext.
	 */
	private String folder, name, workingDirectory, command, arguments, iconPath, categories, description, desktopFile,
			context;

	public String getFolder() {
		return folder;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWorkingDirectory() {
		return workingDirectory;
	}

	public void setWorkingDirectory(String workingDirectory) {
		this.workingDirectory = workingDirectory;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getArguments() {
		return arguments;
	}

	public void setArguments(String arguments) {
		this.arguments = arguments;
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	public String getCategories() {
		return categories;
	}

	public void setCategories(String categories) {
		this.categories = categories;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDesktopFile() {
		return desktopFile;
	}

	public void setDesktopFile(String desktopFile) {
		this.desktopFile = desktopFile;
	}

	public String getContext() {
		return context;
	}

	/**
	 * Maps the flag to a fixed word: true gives "ALL_USER" and false gives "CURRENT_USER", so
	 * getContext returns one of these two, or null if this was never called.
	 */
	public void setContext(boolean installForAllUsers) {
		context = installForAllUsers ? "ALL_USER" : "CURRENT_USER";
	}
}
