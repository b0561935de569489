/*
 * Feeds XML strings through SAX into one shared parser and checks the entries it collects and the
 * problems it reports. Every element, including the root, is forwarded, and entries build up
 * across parse calls within one test.
 */
package com.ibm.cic.common.nativeAdapterData.hpux.internal;

import static org.junit.Assert.assertEquals;

import com.ibm.cic.common.commonNativeAdapterData.NativeAdapterData;
import com.ibm.cic.common.core.model.adapterdata.*;
import com.ibm.cic.common.nativeAdapterData.hpux.DesktopIconHpuxNativeData;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.*;
import org.xml.sax.helpers.DefaultHandler;

public class NativeHpuxAdapterDataParserTest extends DefaultHandler implements IErrorReporter {

	private static final String ICON = "<desktopIcon_hpux name=\"n\" workingDirectory=\"w\" command=\"c\" context=\"ALL_USER\" categories=\"k\"";
	private final StringBuilder reports = new StringBuilder();
	private final NativeHpuxAdapterDataParser parser = new NativeHpuxAdapterDataParser();

	{
		// JUnit creates a new instance for each test, so each test starts with a fresh parser and
		// empty reports.
		parser.initialize(null, this);
	}

	public void unexpectedElement(String elementName, Attributes attributes) {
		reports.append(elementName + ";");
	}

	public void unexpectedAttribute(String elementName, String attributeName) {
		reports.append(attributeName + ";");
	}

	public void checkRequiredAttribute(String elementName, String attributeName, String value) {
		reports.append(attributeName + ";");
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		parser.startElement(uri, localName, qName, attributes);
	}

	public void endElement(String uri, String localName, String qName) {
		parser.endElement(uri, localName, qName);
	}

	private List<CommonAdapterData> parse(String xml) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.newSAXParser().parse(new InputSource(new StringReader(xml)), this);
		return ((NativeAdapterData) parser.getAdapterData()).getData();
	}

	@Test
	public void readsAndWritesIcons() throws Exception {
		// Attribute order here must match the order the entry writes them in; the escaped
		// ampersand is read as & and written back as &amp;.
		String full = "<desktopIcon_hpux folder=\"f\" name=\"n\" workingDirectory=\"w\" command=\"c\" arguments=\"&amp;\" iconPath=\"i\""
				+ " context=\"ALL_USER\" categories=\"k\" description=\"d\" desktopFile=\"x\"/>";
		String user = System.getProperty("user.name");
		// Switches user.name between the two parses and restores it afterwards; the same ALL_USER
		// attribute is expected to give ALL_USER under root but CURRENT_USER under another user.
		System.setProperty("user.name", "root");
		parse(full);
		System.setProperty("user.name", "guest");
		// The empty arguments attribute is expected to be absent from the written form.
		List<CommonAdapterData> data = parse(ICON + " arguments=''/>");
		System.setProperty("user.name", user);
		assertEquals("[" + full + ", " + ICON + "/>]", data.toString());
		assertEquals("ALL_USER", ((DesktopIconHpuxNativeData) data.get(0)).getContext());
		assertEquals("CURRENT_USER", ((DesktopIconHpuxNativeData) data.get(1)).getContext());
	}

	@Test
	public void reportsBadDataAndDropsTheIcon() throws Exception {
		// Expected to report, in order, the nested icon, element x, attribute y and the missing
		// categories; of the four icons parsed, only one entry remains.
		parse(ICON + ">" + ICON + "/></desktopIcon_hpux>");
		parse("<x/>");
		parse(ICON + " y=''/>");
		assertEquals(1, parse("<desktopIcon_hpux name='n' workingDirectory='w' command='c'/>").size());
		assertEquals("desktopIcon_hpux;x;y;categories;", reports.toString());
	}

	@Test
	public void artifactsKeepIconsTopLevel() throws Exception {
		assertEquals("k", parser.startArtifact("", "a", "a", null, "k").getKey());
		parser.endArtifact();
		assertEquals("m", parser.startArtifactNoKey("", "a", "a", null, new ArtifactCommonAttributes("m")).getKey());
		parser.endArtifact();
		// After two artifact start and end pairs, a lone icon is still expected to count as top
		// level and be added.
		assertEquals(1, parse(ICON + "/>").size());
	}
}
