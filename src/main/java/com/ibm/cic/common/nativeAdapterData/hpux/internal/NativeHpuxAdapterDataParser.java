/*
 * Parses HP-UX native adapter data from SAX events, turning each valid desktopIcon_hpux element
 * into a DesktopIconHpuxNativeData collected in one NativeAdapterData. initialize must run first.
 * It creates a fresh result container and element stack and hands both to the base parser, which
 * the artifact methods and processCommonElement then share. Start events push onto the stack and
 * end events pop, so it tracks the current nesting while elements are checked and converted.
 */
package com.ibm.cic.common.nativeAdapterData.hpux.internal;

import com.ibm.cic.common.commonNativeAdapterData.ICommonNativeAdapterDataParser;
import com.ibm.cic.common.commonNativeAdapterData.NativeAdapterData;
import com.ibm.cic.common.core.model.IInstallableUnit;
import com.ibm.cic.common.core.model.adapterdata.ArtifactCommonAttributes;
import com.ibm.cic.common.core.model.adapterdata.IAdapterData;
import com.ibm.cic.common.core.model.adapterdata.IArtifact;
import com.ibm.cic.common.core.model.adapterdata.IErrorReporter;
import com.ibm.cic.common.core.preferences.CicCommonSettings;
import com.ibm.cic.common.nativeAdapterData.hpux.DesktopIconHpuxNativeData;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.xml.sax.Attributes;

@SuppressWarnings("nls")
public class NativeHpuxAdapterDataParser extends ICommonNativeAdapterDataParser
		implements IXMLConstants {

	/**
	 * Result container, replaced on each initialize and returned by getAdapterData.
	 */
	private NativeAdapterData nativeData;
	private IErrorReporter reporter;
	/**
	 * Shared with the base parser. The pops in endElement and endArtifact must match pushes made
	 * for the same element, or the nesting goes out of step.
	 */
	private ElemStack elemStack;

	public void initialize(IInstallableUnit containingIU, IErrorReporter reporter) {
		this.nativeData = new NativeAdapterData();
		this.reporter = reporter;
		this.elemStack = new ElemStack();
		super.initialize(containingIU, nativeData, elemStack, reporter);
	}

	public IArtifact startArtifact(String namespaceURI, String localElemName,
								   String qualifiedName, Attributes attributes, String key) {
		return super.startArtifact(elemStack, reporter,
				namespaceURI, localElemName, qualifiedName, attributes, key);
	}

	public void endArtifact() {
		elemStack.pop();
	}
	
	public IArtifact startArtifactNoKey(String namespaceURI, String localElemName,
			   String qualifiedName, Attributes attributes, ArtifactCommonAttributes artifactCommonAtts) {
			return super.startArtifactNoKey(elemStack, reporter,
					namespaceURI, localElemName, qualifiedName, attributes,artifactCommonAtts);
		}

	public void startElement(String uri, String localName, String qName,
			Attributes attributes) {

		// Push before any handling so the element's entry is present while it is validated, and so
		// the pop in endElement stays balanced even for rejected elements.
		elemStack.push(new ElemStackEntry(localName));

		// Elements the base parser knows take precedence. Only the rest are matched against the
		// HP-UX icon element, and anything else is reported as unexpected.
		boolean handled = processCommonElement(localName, attributes);
		if (handled == false)
		{
			// An element we recognize?

			if (localName.equals(DESKTOP_HPUX_ELEMENT_NAME))
			{
				handleDesktopIconHpuxAttributes(attributes);
			}
			else
			{
				reporter.unexpectedElement(localName, attributes);
			}
		}
	}

	public void endElement(String uri, String localName, String qName) {
		elemStack.pop();
	}
	
	
	public IAdapterData getAdapterData()
	{
		return nativeData;
	}
	
	/**
	 * Looks up the XSD inside the named bundle. FileLocator.find returns null when the file is not
	 * found there.
	 */
	public URL getSchema()
	{
		Bundle bundle = Platform.getBundle("com.ibm.cic.common.nativeAdapterData.hpux");
		Path path = new Path("schema/nativeAdapterData.xsd");
		return FileLocator.find(bundle, path, null);
	}
	
	
	/**
	 * Runs every check before deciding, so one element reports all of its problems at once, and
	 * the icon is added only if none fails. For example, an element lacking name and categories
	 * makes two checkRequiredAttribute calls, leaves gotErrors true and adds nothing.
	 */
	private void handleDesktopIconHpuxAttributes(Attributes attributes)
	{		
		boolean gotErrors = false;
		
		if (!isTopLevelElement()) {
			reporter.unexpectedElement(DESKTOP_HPUX_ELEMENT_NAME,
					attributes);
			gotErrors = true;
		}

		// Listing context here keeps it from being flagged as unexpected, although no value is
		// taken from it below.
		if (hasUnexpectedAttributes(attributes, DESKTOP_HPUX_ELEMENT_NAME, 
				new String[] {
						DESKTOP_HPUX_FOLDER_NAME, 
						DESKTOP_HPUX_NAME_NAME, 
						DESKTOP_HPUX_WORKING_DIRECTORY_NAME, 
						DESKTOP_HPUX_COMMAND_NAME, 
						DESKTOP_HPUX_ARGUMENTS_NAME, 
						DESKTOP_HPUX_ICON_PATH_NAME, 
						DESKTOP_HPUX_CONTEXT_NAME,
						DESKTOP_HPUX_CATEGORIES_NAME,
						DESKTOP_HPUX_DESCRIPTION_NAME,
						DESKTOP_HPUX_DESKTOP_FILE_NAME,
				} 
		)){
			gotErrors = true;
		}
			

		// Folder, arguments, iconPath, description and desktopFile are optional and pass through
		// as null when absent. Name, workingDirectory, command and categories are required.
		String folder = attributes.getValue(DESKTOP_HPUX_FOLDER_NAME); 

		String name = attributes.getValue(DESKTOP_HPUX_NAME_NAME);
		if (name == null) {
			reporter.checkRequiredAttribute(DESKTOP_HPUX_ELEMENT_NAME,
					DESKTOP_HPUX_NAME_NAME, null);
			gotErrors = true;
		}

		String workingDirectory = attributes.getValue(DESKTOP_HPUX_WORKING_DIRECTORY_NAME);
		if (workingDirectory == null) {
			reporter.checkRequiredAttribute(DESKTOP_HPUX_ELEMENT_NAME,
					DESKTOP_HPUX_WORKING_DIRECTORY_NAME, null);
			gotErrors = true;
		}

		String command = attributes.getValue(DESKTOP_HPUX_COMMAND_NAME);
		if (command == null) {
			reporter.checkRequiredAttribute(DESKTOP_HPUX_ELEMENT_NAME,
					DESKTOP_HPUX_COMMAND_NAME, null);
			gotErrors = true;
		}
		
		String arguments = attributes.getValue(DESKTOP_HPUX_ARGUMENTS_NAME);
		
		String iconPath = attributes.getValue(DESKTOP_HPUX_ICON_PATH_NAME); 
		
		String categories = attributes.getValue(DESKTOP_HPUX_CATEGORIES_NAME); 
		if (categories == null) {
			reporter.checkRequiredAttribute(DESKTOP_HPUX_ELEMENT_NAME,
					DESKTOP_HPUX_CATEGORIES_NAME, null);
			gotErrors = true;
		}
		
		String description = attributes.getValue(DESKTOP_HPUX_DESCRIPTION_NAME);
		
		String desktopFile= attributes.getValue(DESKTOP_HPUX_DESKTOP_FILE_NAME);
		

		if (!gotErrors) {
			// Whether the icon is for all users comes from the current access-rights mode, with
			// admin mode meaning all users, not from any attribute of the element.
			DesktopIconHpuxNativeData data= new DesktopIconHpuxNativeData(  
					folder,
					name,
					workingDirectory,
					command,
					arguments,
					iconPath,
					CicCommonSettings.getAccessRightsMode().isAdminMode(), // installForAllUsers 
					categories,
					description,
					desktopFile);	
			nativeData.addData(data);
		}	
	}		
}
