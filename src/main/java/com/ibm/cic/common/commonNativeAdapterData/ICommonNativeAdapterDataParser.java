/*
 * Base for platform parsers of native adapter data: initialize stores the element stack and error
 * reporter that later calls use, so it must be called first. Starting an artifact pushes an entry
 * for its element onto the given stack, and isTopLevelElement checks the stored stack for exactly
 * one open element. Attribute checking reports unknown attributes through the stored reporter.
 */
package com.ibm.cic.common.commonNativeAdapterData;

import com.ibm.cic.common.core.model.IInstallableUnit;
import com.ibm.cic.common.core.model.adapterdata.ArtifactCommonAttributes;
import com.ibm.cic.common.core.model.adapterdata.IArtifact;
import com.ibm.cic.common.core.model.adapterdata.IErrorReporter;

import java.util.Arrays;
import java.util.Stack;

import org.xml.sax.Attributes;

public abstract class ICommonNativeAdapterDataParser {

	private ElemStack elemStack;
	private IErrorReporter reporter;

	public static class ElemStack extends Stack<ElemStackEntry> {
	}

	public static class ElemStackEntry {

		public ElemStackEntry(String elementName) {
		}
	}

	/**
	 * The installable unit and data arguments are accepted but not kept.
	 */
	protected void initialize(IInstallableUnit containingIU, NativeAdapterData nativeData,
			ElemStack elemStack, IErrorReporter reporter) {
		this.elemStack = elemStack;
		this.reporter = reporter;
	}

	protected IArtifact startArtifact(ElemStack elemStack, IErrorReporter reporter, String namespaceURI,
			String localElemName, String qualifiedName, Attributes attributes, String key) {
		return startArtifactNoKey(elemStack, reporter, namespaceURI, localElemName, qualifiedName,
				attributes, new ArtifactCommonAttributes(key));
	}

	protected IArtifact startArtifactNoKey(ElemStack elemStack, IErrorReporter reporter, String namespaceURI,
			String localElemName, String qualifiedName, Attributes attributes, ArtifactCommonAttributes artifactCommonAtts) {
		elemStack.push(new ElemStackEntry(localElemName));
		return artifactCommonAtts;
	}

	// No element is common to every platform here: each goes to the platform's parser.
	protected boolean processCommonElement(String localName, Attributes attributes) {
		return false;
	}

	protected boolean isTopLevelElement() {
		return elemStack.size() == 1;
	}

	/**
	 * Checks every attribute rather than stopping at the first, so all unknown ones are reported;
	 * e.g. expected {"name"} with attributes name and y reports y and returns true, and no
	 * attributes gives false.
	 */
	protected boolean hasUnexpectedAttributes(Attributes attributes, String elementName, String[] expected) {
		boolean found = false;
		for (int i = 0; i < attributes.getLength(); i++) {
			if (!Arrays.asList(expected).contains(attributes.getLocalName(i))) {
				reporter.unexpectedAttribute(elementName, attributes.getLocalName(i));
				found = true;
			}
		}
		return found;
	}
}
