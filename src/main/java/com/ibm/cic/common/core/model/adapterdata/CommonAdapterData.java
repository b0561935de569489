/*
 * Entries render as a self-closing XML element built from the subclass's element name and
 * attribute pairs.
 */
package com.ibm.cic.common.core.model.adapterdata;

public abstract class CommonAdapterData implements IAdapterData {

	public abstract String getElementName();

	protected abstract NameValuePairs getAttrNameValuePairs();

	public String toString() {
		return "<" + getElementName() + getAttrNameValuePairs().attributes + "/>";
	}

	public static class NameValuePairs {

		private final StringBuilder attributes = new StringBuilder();

		public NameValuePairs add(String name, String value) {
			if (value != null) {
				// Replaces & before the other characters so that the & in "&lt;" and "&quot;" is
				// not escaped again; a null value adds nothing.
				attributes.append(' ').append(name).append("=\"").append(value.replace("&", "&amp;")
						.replace("<", "&lt;").replace("\"", "&quot;")).append('"');
			}
			return this;
		}

		public NameValuePairs add(String name, String value, String defaultValue) {
			// Leaves out a value equal to its default; e.g. add("context", "ALL_USER", "ALL_USER")
			// adds nothing.
			return value != null && value.equals(defaultValue) ? this : add(name, value);
		}
	}
}
