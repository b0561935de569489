/*
 * Callbacks a parser uses to report an element or attribute it does not accept and to check
 * required attributes.
 */
package com.ibm.cic.common.core.model.adapterdata;

import org.xml.sax.Attributes;

public interface IErrorReporter {

	public void unexpectedElement(String elementName, Attributes attributes);

	public void unexpectedAttribute(String elementName, String attributeName);

	public void checkRequiredAttribute(String elementName, String attributeName, String value);
}
